package crc64475fd310aa1f4f09;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer for the generic managed fragment base; it overrides nothing, so its subclasses'
 * peers bind every callback themselves.
 */
public class EngageFragment_1 extends Fragment implements IGCUserPeer {
    public static final String __md_methods = "";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        mono.android.Runtime.register("Engage.Droid.Views.EngageFragment`1, Engage.Droid", EngageFragment_1.class, __md_methods);
    }

    public EngageFragment_1() {
        // A subclass's peer skips this, so only the peer of the most derived class activates a
        // counterpart, with that constructor's signature.
        if (getClass() == EngageFragment_1.class) {
            TypeManager.Activate("Engage.Droid.Views.EngageFragment`1, Engage.Droid", "", this, new Object[0]);
        }
    }

    public EngageFragment_1(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() == EngageFragment_1.class) {
            TypeManager.Activate("Engage.Droid.Views.EngageFragment`1, Engage.Droid", "System.Int32, mscorlib", this,
                    new Object[]{contentLayoutId});
        }
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created on the first added reference, so clearing before any add does
        // nothing.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }
}
