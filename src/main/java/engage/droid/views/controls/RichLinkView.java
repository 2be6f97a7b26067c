/*
 * A frame layout view whose four constructors mirror FrameLayout's four, each first building the
 * Android view and then activating a managed counterpart with the same arguments. Registration in
 * the static block runs once at class load, so it always comes before activation. The empty
 * __md_methods means every overridable method keeps FrameLayout's own Java behaviour. refList
 * holds references the runtime hands over so they stay reachable from Java.
 */
package engage.droid.views.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RichLinkView extends FrameLayout implements IGCUserPeer {
    public static final String __md_methods = "";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        mono.android.Runtime.register("Engage.Droid.Views.Controls.RichLinkView, Engage.Droid", RichLinkView.class, __md_methods);
    }

    public RichLinkView(Context context) {
        super(context);
        // Exact-class check: a subclass instance does not activate this managed type here.
        if (getClass() == RichLinkView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.RichLinkView, Engage.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public RichLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == RichLinkView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.RichLinkView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public RichLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == RichLinkView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.RichLinkView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
    }

    /**
     * The style resource adds a second System.Int32 entry to the signature, so a call with
     * (context, attrs, 0, 0) lines up four listed types with four array elements.
     */
    public RichLinkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (getClass() == RichLinkView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.RichLinkView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr, defStyleRes});
        }
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // A null list just means nothing has been added yet; the list is built on the first add,
        // not in a constructor.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // If nothing was ever added, the list is still null and this does nothing.
        if (refList != null) {
            refList.clear();
        }
    }
}
