/*
 * A RecyclerView adapter, built on the MvvmCross adapter, in which only the creation of view
 * holders is handled by a managed counterpart. Binding, item counts and everything else are not
 * overridden, so they stay with MvxRecyclerAdapter. The static block registers the type and its
 * one handler at class load, and the no-argument constructor activates the managed peer.
 */
package engage.droid.views.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droidx.recyclerview.MvxRecyclerAdapter;

public class messageview_ThreadRecyclerAdapter extends MvxRecyclerAdapter implements IGCUserPeer {
    public static final String __md_methods = "n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed counterpart in the Mono runtime.
    static {
        // The + in the managed name marks a type nested inside MessageView.
        mono.android.Runtime.register("Engage.Droid.Views.Home.MessageView+ThreadRecyclerAdapter, Engage.Droid",
                messageview_ThreadRecyclerAdapter.class, __md_methods);
    }

    public messageview_ThreadRecyclerAdapter() {
        // Exact-class check, so subclass instances are not activated as this type.
        if (getClass() == messageview_ThreadRecyclerAdapter.class) {
            TypeManager.Activate("Engage.Droid.Views.Home.MessageView+ThreadRecyclerAdapter, Engage.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return n_onCreateViewHolder(parent, viewType);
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

    private native RecyclerView.ViewHolder n_onCreateViewHolder(ViewGroup parent, int viewType);
}
