/*
 * A ViewPager whose touch-interception decision is made by a managed counterpart, while paging and
 * drawing stay with ViewPager. The static block registers the type and its one redirected method
 * at class load. The two constructors build the pager and then activate the managed peer with the
 * same arguments. refList keeps references from the runtime reachable from Java.
 */
package engage.droid.views.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DocumentsViewPager extends ViewPager implements IGCUserPeer {
    /**
     * One entry: the Z in the signature is the boolean return that the managed handler must
     * supply.
     */
    public static final String __md_methods = "n_onInterceptTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnInterceptTouchEvent_Landroid_view_MotionEvent_Handler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        mono.android.Runtime.register("Engage.Droid.Views.Document.DocumentsViewPager, Engage.Droid",
                DocumentsViewPager.class, __md_methods);
    }

    public DocumentsViewPager(Context context) {
        super(context);
        // Exact-class check, so a subclass instance is not activated as this managed type.
        if (getClass() == DocumentsViewPager.class) {
            TypeManager.Activate("Engage.Droid.Views.Document.DocumentsViewPager, Engage.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public DocumentsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == DocumentsViewPager.class) {
            TypeManager.Activate("Engage.Droid.Views.Document.DocumentsViewPager, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Under ViewPager rules, true takes the rest of the gesture away from the child pages and
        // false leaves it with them.
        return n_onInterceptTouchEvent(event);
    }

    @Override
    public void monodroidAddReference(Object reference) {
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

    private native boolean n_onInterceptTouchEvent(MotionEvent event);
}
