/*
 * Maps the component names used in templates to the creators that build them; the four built-in
 * names are registered when the class loads, before any find.
 */
package app.dynamic.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.layout.engine.widget.LayoutComponent;
import app.dynamic.layout.engine.widget.RecyclerComponent;
import app.dynamic.layout.engine.widget.TextComponent;

public final class WidgetRegistries {
    /**
     * A concurrent map lets register and find run on different threads; ConcurrentHashMap rejects
     * null keys, which is why find screens out a null name.
     */
    private static final Map<String, WidgetCreator> CREATORS = new ConcurrentHashMap<>();

    static {
        register("Text", TextComponent::new);
        register("Layout", LayoutComponent::new);
        register("RecyclerLayout", context -> new RecyclerComponent(context, RecyclerView.VERTICAL));
        // A Swiper repeats its single child template side by side, one page per item.
        register("Swiper", context -> new RecyclerComponent(context, RecyclerView.HORIZONTAL));
    }

    private WidgetRegistries() {
    }

    public static void register(String name, WidgetCreator creator) {
        // A later registration under the same name replaces the earlier one, built-ins included.
        CREATORS.put(name, creator);
    }

    /**
     * Returns null for a name nobody registered.
     */
    public static WidgetCreator find(String name) {
        return name == null ? null : CREATORS.get(name);
    }
}
