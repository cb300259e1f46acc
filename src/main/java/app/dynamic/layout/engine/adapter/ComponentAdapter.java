/*
 * A RecyclerView adapter that renders a list of ItemData by building one Component tree per view
 * holder and filling it with each item's JSON. onCreateViewHolder looks up the ItemSpec registered
 * for the view type and has a new TemplateEngine create and bind the component, then wraps its
 * widget in an ItemViewHolder. onBindViewHolder then runs bindData, which pushes the item JSON to
 * every node, and after it bindTree, which evaluates leaf attributes and wires the binding and
 * action handlers. setViewTypes and addItems must be called before the RecyclerView queries the
 * adapter, because getItemCount, getItemViewType and onCreateViewHolder read those fields without
 * null checks.
 */
package app.dynamic.layout.engine.adapter;

import app.dynamic.data.ActionData;
import app.dynamic.data.BindingData;
import app.dynamic.data.FactoryRegistry;
import app.dynamic.data.TemplateEngine;
import app.dynamic.data.ViewTypeSpec;
import app.dynamic.expression.ExpressionEvaluator;
import app.dynamic.WidgetFactory.Component;
import app.dynamic.WidgetFactory.ComponentGroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts null and is created by the first addItems call. The methods here only append to it.
     */
    private List<ItemData> items;
    private FactoryRegistry factoryRegistry;
    /**
     * Compared by its toString text against each partial-update payload in onBindViewHolder.
     */
    private Object payload;
    private LoadListener loadListener;
    private ItemBindListener itemBindListener;
    /**
     * Cleared after the first onLoad call, so onLoad fires at most once for each adapter instance.
     */
    private boolean pendingFirstLoad = true;
    private Map<Integer, ViewTypeSpec.ItemSpec> viewTypes;
    private BindingData bindingData;
    private ActionData actionData;
    private Context context;
    private AdapterHost host;

    public ComponentAdapter(Context context) {
        this.context = context;
    }

    public void setHost(AdapterHost host) {
        this.host = host;
    }

    public interface ItemBindListener {
        void onItemBind(RecyclerView.ViewHolder holder, int position);
    }

    public interface ItemLifecycle {
        void onAttached();

        void onDetached();

        View getItemView();
    }
    /**
     * Sets the same JSON on the component and, recursively, on every descendant. A group receives
     * its data before its children do.
     */
    public void bindData(JSONObject data, Component comp) {
        if (comp == null) {
            return;
        }
        if (comp instanceof ComponentGroup) {
            comp.setData(data);

            List<Component<View>> subs
                    = ((ComponentGroup) comp).getChildren();
            if (subs != null && subs.size() > 0) {
                for (Component<View> sub : subs) {
                    bindData(data, sub);
                }
            }
        } else {
            comp.setData(data);
        }
    }
    /**
     * A group only receives the handlers and is marked bound; its own attributes are not
     * evaluated. A leaf evaluates each attribute expression against data, sets the result as a
     * property and forwards it to its parent's container handler. Each node is notified before the
     * recursion reaches its children.
     */
    public void bindTree(Context context, JSONObject data, Component comp) {
        if (comp == null) return;

        if (comp instanceof ComponentGroup) {
            comp.setDataHandler(bindingData);
            comp.setEventHandler(actionData);

            comp.setBound(true);
            comp.notifyBound();

            List<Component<View>> subs
                    = ((ComponentGroup) comp).getChildren();
            if (subs != null && subs.size() > 0) {
                for (Component<View> sub : subs) {
                    bindTree(context, data, sub);
                }
            }
        } else {
            JSONObject properties = comp.getAttributes();
            Iterator<String> keys = properties.keys();
            ComponentGroup parent = comp.getParent();
            ComponentGroup.ContainerHandler handler = null;
            if (parent != null) {
                handler = parent.getContainerHandler();
            }
            // Each property value is resolved against the item data before it is applied
            while (keys.hasNext()) {
                String key = keys.next();
                String val = ExpressionEvaluator.evaluate(properties.optString(key), data);
                comp.setProperty(key, val);

                // The handlers are set on each pass through the loop, so a leaf with no attributes
                // is marked bound without ever receiving them.
                comp.setDataHandler(bindingData);
                comp.setEventHandler(actionData);
                if (handler != null) {
                    handler.applyAttribute(context, key, val);
                }
            }
            comp.setBound(true);
            comp.notifyBound();
        }
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public void setItemBindListener(ItemBindListener listener) {
        this.itemBindListener = listener;
    }

    public void setActionData(ActionData actionData) {
        this.actionData = actionData;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public void addItems(List<ItemData> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void setBindingData(BindingData data) {
        this.bindingData = data;
    }

    public void setFactoryRegistry(FactoryRegistry registry) {
        this.factoryRegistry = registry;
    }

    public void setViewTypes(Map<Integer, ViewTypeSpec.ItemSpec> types) {
        this.viewTypes = types;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The spec is null when this view type was never registered, and it is passed on
        // unchanged.
        ViewTypeSpec.ItemSpec spec = viewTypes.get(viewType);

        // Each holder gets its own engine, which is stored on the holder next to the component it
        // built.
        TemplateEngine engine = new TemplateEngine(context);
        Component<View> component = engine.createView(spec);
        engine.bindAll(component);

        // When no component is built, a blank View is returned in an EmptyViewHolder. The full
        // bind then skips it because it is not an ItemViewHolder.
        if (component != null) {
            component.setLayoutParams(
                    new ViewGroup.LayoutParams(component.getLayoutWidth(),
                            component.getLayoutHeight()));

            ItemViewHolder holder = new ItemViewHolder(component.getWidget());
            holder.setComponent(component);
            holder.setEngine(engine);
            return holder;
        } else {
            return new EmptyViewHolder(new View(context));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
            int position, List<Object> payloads) {
        // With no payloads a full rebind runs. Otherwise only itemBindListener is called, once for
        // each payload whose text equals the configured payload; for example, payloads sel and sel
        // with the payload set to sel call onItemBind twice.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Partial update: only payloads matching the configured one are forwarded
            for (Object object : payloads) {
                if (object == null) continue;

                if (payload != null
                        && TextUtils.equals(object.toString(),
                        payload.toString())) {
                    if (itemBindListener != null) {
                        itemBindListener.onItemBind(holder, position);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;

        ItemData data = items.get(position);
        if (data == null) return;

        if (holder instanceof ItemViewHolder) {
            JSONObject extras = data.getData();
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.component.setLayoutParams(
                    new ViewGroup.LayoutParams(viewHolder.component.getLayoutWidth(),
                    viewHolder.component.getLayoutHeight()));
            // bindData runs first so every node already holds the item JSON when bindTree marks it
            // bound and notifies it.
            bindData(extras, viewHolder.getComponent());
            bindTree(context, extras, viewHolder.getComponent());

            // The load callback fires only once, for the first bind of the first item
            if (position == 0 && loadListener != null) {
                // The flag is cleared only while a listener is set, so if position 0 is bound
                // before setLoadListener, onLoad can still fire on a later bind of position 0.
                if (pendingFirstLoad) {
                    pendingFirstLoad = false;
                    loadListener.onLoad(viewHolder.component);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AdapterHost {

    }

    /**
     * Holds the built component and its engine. As an ItemLifecycle it forwards attach and detach
     * to whatever loadListener the adapter holds at that moment, passing the component.
     */
    public class ItemViewHolder
            extends RecyclerView.ViewHolder implements ItemLifecycle {

        Component component;
        TemplateEngine engine;

        ItemViewHolder(View itemView) {
            super(itemView);
        }

        public Component getComponent() {
            return component;
        }

        public void setComponent(Component component) {
            this.component = component;
        }

        public void setEngine(TemplateEngine engine) {
            this.engine = engine;
        }

        @Override
        public void onAttached() {
            if (loadListener != null) {
                loadListener.onAttach(component);
            }
        }

        @Override
        public void onDetached() {
            if (loadListener != null) {
                loadListener.onDetach(component);
            }
        }

        @Override
        public View getItemView() {
            return component.getWidget();
        }
    }

    /**
     * Holder for view types whose template produced no component; it carries a blank View.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
