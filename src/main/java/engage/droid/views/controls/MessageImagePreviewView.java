/*
 * A grid layout view that does nothing on its own beyond building itself and waking a managed .NET
 * counterpart, while keeping Java references alive for that counterpart. The static block
 * registers the type once, when the class loads and before any constructor runs. Each constructor
 * then calls the matching GridLayout constructor and activates the managed peer with the same
 * arguments. With __md_methods empty, no Java method here is routed to managed code.
 */
package engage.droid.views.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MessageImagePreviewView extends GridLayout implements IGCUserPeer {
    public static final String __md_methods = "";
    /**
     * Created on first use and never dropped, so objects added by the runtime stay reachable from
     * Java as long as this view is.
     */
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        mono.android.Runtime.register("Engage.Droid.Views.Controls.MessageImagePreviewView, Engage.Droid",
                MessageImagePreviewView.class, __md_methods);
    }

    public MessageImagePreviewView(Context context) {
        super(context);
        // True only for an exact instance of this class; a subclass instance skips this call, so
        // it is not activated as this managed type.
        if (getClass() == MessageImagePreviewView.class) {
            // The second argument lists the parameter types, colon-separated, in the same order as
            // the argument array: one type here for one argument.
            TypeManager.Activate("Engage.Droid.Views.Controls.MessageImagePreviewView, Engage.Droid",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public MessageImagePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == MessageImagePreviewView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.MessageImagePreviewView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public MessageImagePreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getClass() == MessageImagePreviewView.class) {
            TypeManager.Activate("Engage.Droid.Views.Controls.MessageImagePreviewView, Engage.Droid",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyleAttr});
        }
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
}
