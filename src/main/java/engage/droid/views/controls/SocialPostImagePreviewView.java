/*
 * A grid layout view that hands its removeAllViews call to a managed counterpart, while
 * construction and everything else stay with GridLayout. The static block registers the type and
 * its one redirected method when the class loads. Each constructor calls the matching GridLayout
 * constructor and then activates the managed peer with the same arguments. refList keeps
 * references from the runtime reachable from Java.
 */
package engage.droid.views.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SocialPostImagePreviewView extends GridLayout implements IGCUserPeer {
    /**
     * Each registered entry is native name, JNI signature and managed handler getter, ending in a
     * newline.
     */
    public static final String __md_methods = "n_removeAllViews:()V:GetRemoveAllViewsHandler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        mono.android.Runtime.register("Engage.Droid.Views.Controls.SocialPostImagePreviewView, Engage.Droid",
                SocialPostImagePreviewView.class, __md_methods);
    }

    public SocialPostImagePreviewView(Context context) {
        super(context);
        // Only an exact instance activates here; a subclass instance skips it and is not bound as
        // this managed type.
        if (getClass() == SocialPostImagePreviewView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.SocialPostImagePreviewView, Engage.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public SocialPostImagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == SocialPostImagePreviewView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.SocialPostImagePreviewView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public SocialPostImagePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == SocialPostImagePreviewView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.SocialPostImagePreviewView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    @Override
    public void removeAllViews() {
        n_removeAllViews();
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // Built lazily on the first reference, so a view that never gets one never allocates the
        // list.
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

    /**
     * Has no Java body; it gets its managed implementation from the registration of __md_methods
     * in the static block.
     */
    private native void n_removeAllViews();
}
