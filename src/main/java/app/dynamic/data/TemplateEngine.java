/*
 * Turns a JSON layout template into a tree of Component objects and keeps that tree bound to a
 * JSON data object. build or buildWithDefaults parse the template into a ViewTypeSpec, then
 * recurse through buildChild or buildChildWithData. Each step looks up a WidgetCreator by
 * component name, evaluates each attribute expression against the current data and passes the
 * results to the parent's ContainerHandler. updateData and bindData later push new data down the
 * built tree and re-evaluate each component's data entries. Context, environment, data, handlers
 * and the last root are all held in fields, so setter values reach only components built or bound
 * after the setter runs.
 */
package app.dynamic.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.dynamic.expression.ExpressionEvaluator;
import app.dynamic.WidgetFactory.Component;
import app.dynamic.WidgetFactory.ComponentGroup;
import app.dynamic.WidgetFactory.ComponentGroup.ContainerHandler;

public class TemplateEngine {

    /**
     * Passed to each WidgetCreator and to every ContainerHandler.applyAttribute call.
     */
    private Context appContext;

    private Environment environment;

    /**
     * Parsed tree from the latest build; buildChildWithData reads its scope, and both child
     * builders read its top-level children for a RecyclerLayout that has no inline children.
     */
    private ViewTypeSpec layoutTree;

    /**
     * Expression context for every ExpressionEvaluator.evaluate call; replaced by setPage,
     * buildWithDefaults and updateData.
     */
    private JSONObject data;

    /**
     * Also assigned inside the recursive builders, so its final value is whatever the outermost
     * call assigns last.
     */
    private Component<View> rootView;

    /**
     * Holds the EventHandlerWrapper made by setEventHandler; handed to components only in
     * bindData.
     */
    private ActionData eventHandler;

    private BindingData dataHandler;

    private JSONObject pageData;

    private String pageName;

    private FactoryRegistry loadListener;

    private ViewListener viewListener;

    /**
     * Copied into each new EventHandlerWrapper together with strictMode and pageData at the moment
     * setEventHandler runs.
     */
    private boolean autoBind = true;

    private boolean strictMode = false;

    public TemplateEngine(Context context) {
        this.appContext = context;
    }

    /**
     * Re-evaluates every entry of the component's data object against this.data, stores each
     * result as a property and forwards it to the parent's ContainerHandler, then attaches the
     * data, event and load handlers. Children are bound before the parent gets its extras and
     * before its finish() runs, so finish() on a group follows finish() on all its descendants. A
     * null component, such as a root that failed to build, is ignored.
     */
    private void bindData(Component<View> component) {
        if (component == null) {
            return;
        }
        JSONObject values = component.getData();
        Iterator<String> keys = values.keys();
        ComponentGroup parent = component.getParent();
        // The root has no parent, so its values are set only on the component itself and it
        // receives no extras.
        ContainerHandler handler = null;
        if (parent != null) {
            handler = parent.getContainerHandler();
        }

        while (keys.hasNext()) {
            String key = keys.next();
            String value = ExpressionEvaluator.evaluate(values.optString(key), this.data);
            component.setProperty(key, value);
            if (handler != null) {
                handler.applyAttribute(this.appContext, key, value);
            }

        }

        component.setDataHandler(this.dataHandler);
        component.setEventHandler(this.eventHandler);
        component.setLoadListener(this.loadListener);
        if (component instanceof ComponentGroup) {
            List children = ((ComponentGroup) component).getChildren();
            if (children != null && children.size() > 0) {
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext()) {
                    this.bindData((Component) childIterator.next());
                }
            }
        }

        if (handler != null) {
            component.setExtras(handler.getExtras());
        }

        component.finish();
    }

    /**
     * Parses the template against the current data and builds the tree without running bindData,
     * bracketing the work with onStart and onComplete. The listener is attached to the root only
     * when a root was built; a null root is returned as is.
     */
    public Component<View> build(JSONObject template) {
        if (this.viewListener != null) {
            this.viewListener.onStart();
        }

        this.layoutTree = new ViewTypeSpec(template, this.data);
        // Event data comes from the freshly parsed tree, so a wrapper set before this build still
        // sees the current template's events.
        if (this.eventHandler instanceof EventHandlerWrapper) {
            ((EventHandlerWrapper) this.eventHandler).setEventData(this.layoutTree.getEventData());
        }

        this.rootView = this.buildChild(this.layoutTree.getRootItem(), null);
        if (this.viewListener != null) {
            this.viewListener.onComplete();
            if (this.rootView != null) {
                this.rootView.setViewListener(this.viewListener);
            }
        }

        return this.rootView;
    }

    /**
     * Builds a subtree from an existing spec using the current layoutTree and data, and makes it
     * the new rootView.
     */
    public Component<View> createView(ViewTypeSpec.ItemSpec spec) {
        this.rootView = this.buildChild(spec, null);
        return this.rootView;
    }

    public void setPage(String name, Environment environment) {
        this.environment = environment;
        this.pageName = name;
        // A null environment leaves the previous data in place.
        if (environment != null) {
            this.data = environment.getData();
        }

    }

    /**
     * Variant of buildChild used by buildWithDefaults: it also copies the layout scope, applies
     * container extras before recursing, and inserts inline children at the index each child
     * reports.
     */
    public Component<View> buildChildWithData(ViewTypeSpec.ItemSpec spec, Component<View> parent) {
        if (!ViewTypeSpec.isValid(spec)) {
            return null;
        }
        String componentName = spec.getComponentName();
        WidgetCreator creator = WidgetRegistries.find(componentName);
        if (creator == null) {
            Log.d("UGTemplateEngine", "not found component " + componentName);
            return null;
        }

        // A new instance per spec; if the creator returns null, the whole subtree is left out of
        // its parent.
        Component component = creator.create(this.appContext);
        if (component == null) {
            return null;
        }

        JSONObject attributes = spec.getAttributes();
        component.setId(ExpressionEvaluator.evaluate(spec.getIdExpr(), this.data));
        component.setType(componentName);
        component.setAttributes(attributes);
        component.setSpec(spec);
        component.setScope(this.layoutTree.getScope());
        component.setEnvironment(this.environment);
        Iterator<String> keys = attributes.keys();
        ContainerHandler handler = null;
        if (parent instanceof ComponentGroup) {
            ComponentGroup group = (ComponentGroup) parent;
            handler = group.getContainerHandler();
            component.setParent(group);
        }

        while (keys.hasNext()) {
            String key = keys.next();
            String value = ExpressionEvaluator.evaluate(attributes.optString(key), this.data);
            component.setProperty(key, value);
            if (handler != null) {
                handler.applyAttribute(this.appContext, key, value);
            }
        }

        if (handler != null) {
            component.setExtras(handler.getExtras());
        }

        if (component instanceof ComponentGroup) {
            List<ViewTypeSpec.ItemSpec> children = spec.getChildren();
            if (children != null && children.size() > 0) {
                // Only logs; every child is still built, so a Swiper with three child specs keeps
                // all three that pass shouldAdd.
                if (TextUtils.equals(component.getType(), "Swiper") && children.size() != 1) {
                    Log.e("UGTemplateEngine", "Swiper must be only one widget");
                }

                for (ViewTypeSpec.ItemSpec childSpec : children) {
                    // Children that fail to build or answer false from shouldAdd are skipped
                    // without affecting their siblings.
                    Component<View> child = this.buildChildWithData(childSpec, component);
                    if (child != null && child.shouldAdd()) {
                        ((ComponentGroup) component).addChild(child, child.getIndex());
                    }
                }
            } else {
                // A RecyclerLayout without inline children takes its items from the layout tree.
                if (TextUtils.equals(component.getType(), "RecyclerLayout")) {
                    List<ViewTypeSpec.ItemSpec> items = this.layoutTree.getChildren();
                    if (items != null && items.size() > 0) {
                        for (ViewTypeSpec.ItemSpec item : items) {
                            Component<View> child = this.buildChildWithData(item, component);
                            if (child != null && child.shouldAdd()) {
                                ((ComponentGroup) component).addChild(child);
                            }
                        }
                    }
                }
                // Groups return here when they have no inline children, so rootView is not
                // reassigned for them.
                return component;
            }
        }

        // Reached by leaves and by groups with inline children; each such call overwrites
        // rootView, and the outermost caller's assignment wins.
        this.rootView = component;
        return component;
    }

    /**
     * Replaces the data, stores the same values object as every component's data, then
     * re-evaluates the whole tree through bindData. Listeners get onUpdate first and then an event
     * of type 0 carrying the root.
     */
    public void updateData(JSONObject values) {
        if (this.viewListener != null) {
            this.viewListener.onUpdate();
        }

        this.data = values;
        // applyData has to come first, because bindData iterates the keys of each component's data
        // object.
        this.applyData(this.rootView, values);
        this.bindData(this.rootView);
        if (this.viewListener != null) {
            ViewEvent event = new ViewEvent();
            event.setType(0);
            event.setView(this.rootView);
            this.viewListener.onEvent(event);
        }

    }

    /**
     * Sets the data before parsing so the defaults-aware ViewTypeSpec and every attribute
     * expression see it. It then builds through buildChildWithData and runs bindData once, so
     * handlers and the load listener are attached before the root is returned.
     */
    public Component<View> buildWithDefaults(JSONObject template, JSONObject values, JSONObject defaults) {
        this.data = values;
        if (this.viewListener != null) {
            this.viewListener.onStart();
        }

        this.layoutTree = new ViewTypeSpec(template, values, defaults);
        if (this.eventHandler instanceof EventHandlerWrapper) {
            ((EventHandlerWrapper) this.eventHandler).setEventData(this.layoutTree.getEventData());
        }

        this.rootView = this.buildChildWithData(this.layoutTree.getRootItem(), null);
        if (this.viewListener != null) {
            this.viewListener.onComplete();
            if (this.rootView != null) {
                this.rootView.setViewListener(this.viewListener);
            }
        }

        this.bindData(this.rootView);
        return this.rootView;
    }

    public void setLoadListener(FactoryRegistry listener) {
        this.loadListener = listener;
    }

    public void release() {
    }

    /**
     * Builds one component from its spec and recurses into its inline children. Returns null when
     * the spec is invalid, no creator is registered for the name, or the creator yields nothing.
     */
    public Component<View> buildChild(ViewTypeSpec.ItemSpec spec, Component<View> parent) {
        if (!ViewTypeSpec.isValid(spec)) {
            return null;
        }

        String componentName = spec.getComponentName();
        WidgetCreator creator = WidgetRegistries.find(componentName);
        if (creator == null) {
            Log.d("UGTemplateEngine", "not found component " + componentName);
            return null;
        }

        Component component = creator.create(this.appContext);
        if (component == null) {
            return null;
        }

        component.setId(ExpressionEvaluator.evaluate(spec.getIdExpr(), this.data));
        component.setType(componentName);
        component.setAttributes(spec.getAttributes());
        component.setSpec(spec);
        component.setEnvironment(this.environment);
        ContainerHandler handler = null;

        if (parent instanceof ComponentGroup) {
            ComponentGroup group = (ComponentGroup) parent;
            component.setParent(group);
            handler = group.getContainerHandler();
        }

        // Raw expressions stay on the component through setAttributes; only the evaluated strings
        // go to setProperty and the container handler.
        Iterator<String> keys = spec.getAttributes().keys();

        while (keys.hasNext()) {
            String key = keys.next();
            String value = ExpressionEvaluator.evaluate(spec.getAttributes().optString(key), this.data);
            component.setProperty(key, value);
            if (handler != null) {
                handler.applyAttribute(this.appContext, key, value);
            }
        }

        if (component instanceof ComponentGroup) {
            List<ViewTypeSpec.ItemSpec> children = spec.getChildren();
            if (children != null && children.size() > 0) {
                if (TextUtils.equals(component.getType(), "Swiper") && children.size() != 1) {
                    Log.e("UGTemplateEngine", "Swiper must be only one widget");
                }

                for (ViewTypeSpec.ItemSpec childSpec : children) {
                    Component<View> child = this.buildChild(childSpec, component);
                    if (child != null && child.shouldAdd()) {
                        ((ComponentGroup) component).addChild(child);
                    }
                }
            } else {
                // A RecyclerLayout without inline children takes its items from the layout tree.
                if (TextUtils.equals(component.getType(), "RecyclerLayout")) {
                    List<ViewTypeSpec.ItemSpec> items = this.layoutTree.getChildren();
                    if (items != null && items.size() > 0) {
                        for (ViewTypeSpec.ItemSpec item : items) {
                            Component<View> child = this.buildChild(item, component);
                            if (child != null && child.shouldAdd()) {
                                ((ComponentGroup) component).addChild(child);
                            }
                        }
                    }
                }
                return component;
            }
        }

        // Unlike in buildChildWithData, extras are applied after the children, and only on this
        // path, so groups that returned early above get none.
        if (handler != null) {
            component.setExtras(handler.getExtras());
        }

        this.rootView = component;
        return component;
    }

    public void setDataHandler(BindingData handler) {
        this.dataHandler = handler;
    }

    /**
     * Assigns the same JSON object to the component and, for groups, to every descendant
     * depth-first; nothing is evaluated here.
     */
    public void applyData(Component component, JSONObject values) {
        if (component == null) {
            return;
        }
        if (component instanceof ComponentGroup) {
            component.setData(values);
            List children = ((ComponentGroup) component).getChildren();
            if (children != null && children.size() > 0) {
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext()) {
                    this.applyData((Component) childIterator.next(), values);
                }
            }
        } else {
            component.setData(values);
        }
    }

    /**
     * Performs the same evaluation as bindData without attaching handlers or calling finish(). A
     * component without a parent, including the root, only passes the call on to its children.
     */
    public void bindAll(Component component) {
        if (component == null) {
            return;
        }
        ComponentGroup parent = component.getParent();
        if (parent != null) {
            ContainerHandler handler = parent.getContainerHandler();
            Iterator<String> keys = component.getData().keys();

            while (keys.hasNext()) {
                String key = keys.next();
                String value = ExpressionEvaluator.evaluate(component.getData().optString(key), this.data);
                component.setProperty(key, value);
                handler.applyAttribute(this.appContext, key, value);
            }

            component.setExtras(handler.getExtras());
        }

        if (component instanceof ComponentGroup) {
            List children = ((ComponentGroup) component).getChildren();
            if (children != null && children.size() > 0) {
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext()) {
                    this.bindAll((Component) childIterator.next());
                }

            }
        }
    }

    public void setEventHandler(ActionData handler) {
        // Builds a fresh wrapper on each call from the current pageData, autoBind and strictMode.
        // Event data is added only if a tree already exists; otherwise build supplies it later.
        EventHandlerWrapper wrapper = new EventHandlerWrapper(handler);
        wrapper.setData(this.pageData);
        wrapper.setAutoBind(this.autoBind);
        wrapper.setStrictMode(this.strictMode);
        if (this.layoutTree != null) {
            wrapper.setEventData(this.layoutTree.getEventData());
        }

        this.eventHandler = wrapper;
    }
}
