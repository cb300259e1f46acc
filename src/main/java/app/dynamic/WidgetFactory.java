/*
 * Base classes for views built from templates. A Component wraps one View and keeps its raw
 * template attributes. setData evaluates each attribute against the data and passes the result to
 * setProperty, which updates the component's size, margin and touch handling. A ComponentGroup
 * keeps its child components in the same order as its ViewGroup's children, and gives each child a
 * ContainerHandler whose layout params the child fills in setExtras. Size and margin reach the
 * view only at setExtras, so setData must come before it for the template's sizes to apply.
 */
package app.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.dynamic.action.GestureDispatcher;
import app.dynamic.data.ActionData;
import app.dynamic.data.BindingData;
import app.dynamic.data.Environment;
import app.dynamic.data.FactoryRegistry;
import app.dynamic.data.ViewListener;
import app.dynamic.data.ViewTypeSpec;
import app.dynamic.expression.ExpressionEvaluator;
import app.dynamic.util.ParamUtil;

/**
 * The base types of template widgets. A component wraps one Android view and applies evaluated
 * attributes to it; WidgetRegistries maps component names to their creators.
 */
public final class WidgetFactory {

    private WidgetFactory() {
    }

    public static abstract class Component<T extends View> {
        private final T widget;
        private String id;
        private String type;
        private ViewTypeSpec.ItemSpec spec;
        private Object scope;
        private Environment environment;
        /**
         * Neither field is ever null: both start empty, and setAttributes and setData replace null
         * with a new object.
         */
        private JSONObject attributes = new JSONObject();
        private JSONObject data = new JSONObject();
        private ComponentGroup parent;
        private BindingData dataHandler;
        private ActionData eventHandler;
        private FactoryRegistry loadListener;
        private ViewListener viewListener;
        private boolean bound;
        /**
         * Set once the first events dispatcher has started its timers; later "events" values
         * replace the touch listener but start no more timers.
         */
        private boolean timerStarted;
        /**
         * Defaults stay WRAP_CONTENT until a width or height attribute says otherwise; these
         * values are copied into the layout params only at setExtras.
         */
        private int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * The same margin in pixels applies to all four sides; it is 0 by default.
         */
        private int margin;

        protected Component(T widget) {
            this.widget = widget;
        }

        /**
         * Applies one evaluated attribute to the view. "events" holds a JSON array of gestures
         * (GestureDispatcher); timers among them start the first time it is set. Unknown keys are
         * ignored.
         */
        public void setProperty(String key, String value) {
            if ("width".equals(key)) {
                // For example, "match_parent" gives MATCH_PARENT and "120" gives 120 px; any other
                // value goes to ParamUtil.parseInt with WRAP_CONTENT as the default.
                layoutWidth = parseSize(value);
            } else if ("height".equals(key)) {
                layoutHeight = parseSize(value);
            } else if ("margin".equals(key)) {
                // 0 is the default passed to ParamUtil.parseInt.
                margin = ParamUtil.parseInt(value, 0);
            } else if ("events".equals(key)) {
                GestureDispatcher dispatcher = GestureDispatcher.create(this, value);
                // A null dispatcher removes any touch listener set earlier.
                widget.setOnTouchListener(dispatcher == null ? null : (v, e) -> dispatcher.onTouchEvent(e));
                // Without this flag, each setData, which re-applies "events", would start the
                // timers again every time the data changes.
                if (dispatcher != null && !timerStarted) {
                    timerStarted = true;
                    dispatcher.triggerTimer();
                }
            }
        }

        private static int parseSize(String value) {
            if ("match_parent".equals(value)) return ViewGroup.LayoutParams.MATCH_PARENT;
            // Only the exact string match_parent is special here; everything else, including
            // "wrap_content", is handed to parseInt.
            return ParamUtil.parseInt(value, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Stores the data and re-applies every attribute evaluated against it.
         */
        public void setData(JSONObject data) {
            // Null data becomes an empty object, so expressions are always evaluated against a
            // JSONObject.
            this.data = data == null ? new JSONObject() : data;
            // Each attribute's raw template string is evaluated afresh, so the stored attributes
            // keep their expressions and can be re-applied for each new data object.
            Iterator<String> keys = attributes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns a non-string attribute value, such as a number, into its text
                // before evaluation.
                setProperty(key, ExpressionEvaluator.evaluate(attributes.optString(key), this.data));
            }
        }

        public JSONObject getData() {
            return data;
        }

        public T getWidget() {
            return widget;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(JSONObject attributes) {
            // Nothing is applied here; the attributes take effect at the next setData.
            this.attributes = attributes == null ? new JSONObject() : attributes;
        }

        public JSONObject getAttributes() {
            return attributes;
        }

        public void setSpec(ViewTypeSpec.ItemSpec spec) {
            this.spec = spec;
        }

        public ViewTypeSpec.ItemSpec getSpec() {
            return spec;
        }

        public void setScope(Object scope) {
            this.scope = scope;
        }

        public void setEnvironment(Environment environment) {
            this.environment = environment;
        }

        public ComponentGroup getParent() {
            return parent;
        }

        public void setParent(ComponentGroup parent) {
            this.parent = parent;
        }

        public void setDataHandler(BindingData dataHandler) {
            this.dataHandler = dataHandler;
        }

        public void setEventHandler(ActionData eventHandler) {
            this.eventHandler = eventHandler;
        }

        public ActionData getEventHandler() {
            return eventHandler;
        }

        public void setLoadListener(FactoryRegistry loadListener) {
            this.loadListener = loadListener;
        }

        public void setViewListener(ViewListener viewListener) {
            this.viewListener = viewListener;
        }

        /**
         * Takes the layout params the parent's ContainerHandler built, with this component's size
         * and margin ("margin", px), which it keeps itself as each bind hands it fresh params.
         */
        public void setExtras(ViewGroup.LayoutParams extras) {
            // A null extras leaves the view's current layout params untouched.
            if (extras != null) {
                extras.width = layoutWidth;
                extras.height = layoutHeight;
                // Plain LayoutParams have no margins, so the margin is applied only to
                // MarginLayoutParams.
                if (extras instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) extras).setMargins(margin, margin, margin, margin);
                }
                setLayoutParams(extras);
            }
        }

        public void setLayoutParams(ViewGroup.LayoutParams params) {
            widget.setLayoutParams(params);
        }

        public int getLayoutWidth() {
            return layoutWidth;
        }

        public int getLayoutHeight() {
            return layoutHeight;
        }

        public boolean shouldAdd() {
            return true;
        }

        /** Where the parent inserts this component; -1 appends. */
        public int getIndex() {
            return -1;
        }

        public void setBound(boolean bound) {
            this.bound = bound;
        }

        /**
         * Binding completion reaches subclasses through finish, which does nothing by default.
         */
        public void notifyBound() {
            finish();
        }

        /** Called once the component and its subtree are bound. */
        public void finish() {
        }
    }

    public static abstract class ComponentGroup<T extends ViewGroup> extends Component<T> {
        /**
         * Kept in the same order as the ViewGroup's children, because addChild inserts into both
         * at the same position.
         */
        private final List<Component<View>> children = new ArrayList<>();

        protected ComponentGroup(T widget) {
            super(widget);
        }

        public List<Component<View>> getChildren() {
            return children;
        }

        public void addChild(Component<View> child) {
            addChild(child, -1);
        }

        public void addChild(Component<View> child, int index) {
            // An index below zero or past the end appends. For example, with 3 children, index 1
            // inserts in second place, while -1 or 7 both give position 3.
            int at = index < 0 || index > children.size() ? children.size() : index;
            children.add(at, child);
            // The child's view must not already have a parent, or addView throws
            // IllegalStateException.
            getWidget().addView(child.getWidget(), at);
        }

        /**
         * A fresh handler for one child: it hands out the layout params this group lays children
         * out with, which the child fills with its own size and margin in setExtras.
         */
        public ContainerHandler getContainerHandler() {
            // The params object is made once per call, so each child gets its own and one child's
            // setExtras cannot resize another. applyAttribute does nothing in this base group.
            final ViewGroup.MarginLayoutParams params = newLayoutParams();
            return new ContainerHandler() {
                @Override
                public void applyAttribute(Context context, String key, String value) {
                }

                @Override
                public ViewGroup.LayoutParams getExtras() {
                    return params;
                }
            };
        }

        /**
         * A subclass can override this to supply the params type its own ViewGroup needs.
         */
        protected ViewGroup.MarginLayoutParams newLayoutParams() {
            // WRAP_CONTENT in both directions with zero margins, until the child's setExtras
            // overwrites them.
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * What a group gives each child: a way to apply container-specific attributes, and the
         * params to lay the child out with.
         */
        public interface ContainerHandler {
            void applyAttribute(Context context, String key, String value);

            ViewGroup.LayoutParams getExtras();
        }
    }
}
