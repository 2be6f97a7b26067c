/*
 * A fragment whose five lifecycle callbacks each pass straight to a managed handler with the same
 * arguments and nothing else. Android calls them in order: onCreate, onCreateView, onViewCreated,
 * then onResume and onPause each time the fragment comes to the foreground or leaves it. So
 * managed code first sees any saved state, then builds and wires the view, then gets resume and
 * pause pairs. The static block registers all five handlers at class load, and refList keeps
 * references from the runtime reachable from Java.
 */
package engage.droid.views.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import crc64475fd310aa1f4f09.EngageFragment_1;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class messageview extends EngageFragment_1 implements IGCUserPeer {
    /**
     * Five entries, one per overridden lifecycle method; each is native name, JNI signature and
     * handler getter ending in a newline.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        mono.android.Runtime.register("Engage.Droid.Views.Home.MessageView, Engage.Droid", messageview.class,
                __md_methods);
    }

    /**
     * Android re-creates fragments through this public no-argument constructor, so it has to stay;
     * the empty type list matches the empty argument array.
     */
    public messageview() {
        if (getClass() == messageview.class) {
            TypeManager.Activate("Engage.Droid.Views.Home.MessageView, Engage.Droid", "", this, new Object[0]);
        }
    }

    /**
     * The layout id goes to the base fragment and to the managed peer, listed as System.Int32.
     */
    public messageview(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() == messageview.class) {
            TypeManager.Activate("Engage.Droid.Views.Home.MessageView, Engage.Droid", "System.Int32, mscorlib", this,
                    new Object[]{contentLayoutId});
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned View becomes the fragment's view; if it is null the fragment has no view,
        // and onViewCreated is then not called.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n_onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // Created lazily; clearing before any add finds null and is skipped.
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

    private native void n_onCreate(Bundle bundle);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onPause();

    private native void n_onResume();

    private native void n_onViewCreated(View view, Bundle savedInstanceState);
}
