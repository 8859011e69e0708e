// Stand-in for MultiType 2.x: a RecyclerView adapter that hands each item to the provider registered for its class.
package me.drakeet.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<?> items = Collections.emptyList();
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewProvider<?, ?>> providers = new ArrayList<>();

    public void setItems(List<?> items) {
        this.items = items != null ? items : Collections.emptyList();
    }

    public <T> void register(Class<? extends T> clazz, ItemViewProvider<T, ?> provider) {
        int i = classes.indexOf(clazz);
        if (i >= 0) {
            providers.set(i, provider);
        } else {
            classes.add(clazz);
            providers.add(provider);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> c = items.get(position).getClass();
        int i = classes.indexOf(c);
        if (i >= 0) {
            return i;
        }
        for (i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(c)) {
                return i;
            }
        }
        // A class with no registered provider (neither exact nor a superclass) ends here in
        // IllegalStateException; MultiType 2.x throws its own ProviderNotFoundException in this
        // case.
        throw new IllegalStateException("No provider registered for " + c.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return providers.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewProvider<Object, RecyclerView.ViewHolder> provider =
                (ItemViewProvider<Object, RecyclerView.ViewHolder>) providers.get(getItemViewType(position));
        provider.onBindViewHolder(holder, items.get(position));
    }
}
