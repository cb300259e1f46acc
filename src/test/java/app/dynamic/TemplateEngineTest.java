/*
 * Robolectric tests of the template engine and its helpers. Templates and data are written as
 * single-quoted JSON and built into views, either through build or with the engine directly. The
 * tests then check the resulting widgets: evaluated text and margins, data updates, skipped
 * unknown components, list items, and gesture and timer events whose handlers are recorded in
 * fired. The last test drives the list adapter's holder by hand to check the order of its listener
 * callbacks.
 */
package app.dynamic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dynamic.WidgetFactory.Component;
import app.dynamic.data.TemplateEngine;
import app.dynamic.data.ViewTypeSpec;
import app.dynamic.expression.ExpressionEvaluator;
import app.dynamic.layout.engine.adapter.ComponentAdapter;
import app.dynamic.layout.engine.adapter.ItemData;
import app.dynamic.layout.engine.adapter.LoadListener;

@RunWith(RobolectricTestRunner.class)
public class TemplateEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> fired = new ArrayList<>();

    private static JSONObject json(String text) throws JSONException {
        // Every apostrophe becomes a double quote, so test strings cannot contain a literal
        // apostrophe.
        return new JSONObject(text.replace('\'', '"'));
    }

    private Component<View> build(String template, String data) throws JSONException {
        TemplateEngine engine = new TemplateEngine(context);
        engine.setEventHandler((host, gesture, action) -> fired.add(gesture + ":" + action.getName() + action.getParams()));
        return engine.buildWithDefaults(json(template), json(data), null);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int margin(View view) {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all zero, so only the action and position
        // differ between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void evaluatorEvaluatesOnlyWholeExpressions() throws Exception {
        JSONObject data = json("{'a':1}");
        // Only a string that is one whole ${...} expression is evaluated: "${a + 1}" with a = 1
        // gives "2".
        assertEquals("2", ExpressionEvaluator.evaluate("${a + 1}", data));
        assertEquals("match_parent", ExpressionEvaluator.evaluate("match_parent", data));
        // Text around a placeholder, an unparsable expression and an expression that fails to
        // evaluate are all returned unchanged.
        assertEquals("a is ${a}", ExpressionEvaluator.evaluate("a is ${a}", data));
        assertEquals("${a +}", ExpressionEvaluator.evaluate("${a +}", data));
        assertEquals("${'x' / 2}", ExpressionEvaluator.evaluate("${'x' / 2}", data));
        // A missing variable, null data or a null expression each give null.
        assertNull(ExpressionEvaluator.evaluate("${b}", data));
        assertNull(ExpressionEvaluator.evaluate("${a}", null));
        assertNull(ExpressionEvaluator.evaluate(null, data));
    }

    @Test
    public void buildsEvaluatedTextAndUpdateDataChangesIt() throws Exception {
        TemplateEngine engine = new TemplateEngine(context);
        Component<View> root = engine.buildWithDefaults(json("{'root':{'name':'Layout','children':["
                + "{'name':'Text','attributes':{'text':'${name}','margin':8}},{'name':'Text','attributes':{'text':'${city}'}}]}}"),
                json("{'name':'Ann','city':'Oslo'}"), null);
        ViewGroup layout = (ViewGroup) root.getWidget();
        assertEquals(2, layout.getChildCount());
        assertEquals("Ann", text(layout.getChildAt(0)));
        assertEquals("Oslo", text(layout.getChildAt(1)));
        // The margin attribute sets the child's left margin.
        assertEquals(8, margin(layout.getChildAt(0)));

        engine.updateData(json("{'name':'Bob','city':'Rome'}"));
        assertEquals("Bob", text(layout.getChildAt(0)));
        assertEquals("Rome", text(layout.getChildAt(1)));
        // updateData re-evaluates the text in place while the fixed margin of 8 stays, and a Text
        // without a margin stays at 0.
        assertEquals(8, margin(layout.getChildAt(0)));
        assertEquals(0, margin(layout.getChildAt(1)));
    }

    @Test
    public void unknownComponentIsSkippedAndTheRestBuilt() throws Exception {
        // The unknown Marquee is dropped together with its Text child, and its sibling is still
        // built.
        ViewGroup layout = (ViewGroup) build("{'root':{'name':'Layout','children':["
                + "{'name':'Marquee','children':[{'name':'Text'}]},{'name':'Text','attributes':{'text':'kept'}}]}}", "{}").getWidget();
        assertEquals(1, layout.getChildCount());
        assertEquals("kept", text(layout.getChildAt(0)));
    }

    @Test
    public void recyclerLayoutShowsOneBoundItemViewPerDataItem() throws Exception {
        // items is bound to the three rows, and each row is shown through the single template with
        // its own title.
        ViewGroup list = (ViewGroup) build("{'root':{'name':'RecyclerLayout','attributes':{'items':'${rows}'}},"
                + "'templates':[{'name':'Layout','children':[{'name':'Text','attributes':{'text':'${title}','margin':4}}]}]}",
                "{'rows':[{'title':'a'},{'title':'b'},{'title':'c'}]}").getWidget();
        // a RecyclerView creates its item views when it is laid out
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // At 800 px of height, all three rows get item views.
        assertEquals(3, list.getChildCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each item view is the template's Layout, and its first child is the Text.
            View item = ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            texts.add(text(item));
            assertEquals(4, margin(item));
        }
        assertEquals(Arrays.asList("a", "b", "c"), texts);
    }

    @Test
    public void tapWithin15PxRunsItsHandlerAndALongerMoveDoesNot() throws Exception {
        View view = build("{'root':{'name':'Text','attributes':{'events':[{'on':'tap','handlers':['global://open?id=7']}]}}}", "{}").getWidget();
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // The finger moves 12 px along each axis, which still counts as a tap.
        touch(view, MotionEvent.ACTION_UP, 22, 22);
        assertEquals(Collections.singletonList("tap:open{id=7}"), fired);

        fired.clear();
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // A 16 px move along x cancels the tap, even though the finger lifts only 2 px from where
        // it went down.
        touch(view, MotionEvent.ACTION_MOVE, 26, 10);
        touch(view, MotionEvent.ACTION_UP, 12, 10);
        assertTrue(fired.isEmpty());
    }

    @Test
    public void slideFiresOnlyInItsDirectionAndDistance() throws Exception {
        // The slide handler needs a leftward move of at least 30 px.
        View view = build("{'root':{'name':'Text','attributes':{'events':[{'on':'slide?direction=left&distance=30','handlers':['next']}]}}}", "{}").getWidget();
        touch(view, MotionEvent.ACTION_DOWN, 100, 10);
        // A 20 px slide to the left is too short.
        touch(view, MotionEvent.ACTION_UP, 80, 10);
        touch(view, MotionEvent.ACTION_DOWN, 100, 10);
        // A 40 px slide to the right goes the wrong way.
        touch(view, MotionEvent.ACTION_UP, 140, 10);
        assertTrue(fired.isEmpty());
        touch(view, MotionEvent.ACTION_DOWN, 100, 10);
        // A 40 px slide to the left fires once. The handler has no params, so it is recorded as
        // "slide:next{}".
        touch(view, MotionEvent.ACTION_UP, 60, 10);
        assertEquals(Collections.singletonList("slide:next{}"), fired);
    }

    @Test
    public void timerFiresItsHandlerAfterItsDuration() throws Exception {
        build("{'root':{'name':'Text','attributes':{'events':[{'on':'timer?duration=500&loop=1','handlers':['tick']}]}}}", "{}");
        // 1 ms before the 500 ms duration, nothing has fired.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(fired.isEmpty());
        // After about 2.5 s in total, roughly five durations, only one entry is expected, so
        // loop=1 gives a single firing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(Collections.singletonList("timer:tick{}"), fired);
    }

    @Test
    public void itemHolderReportsAttachAndDetachApartFromLoad() throws Exception {
        List<String> calls = new ArrayList<>();
        ComponentAdapter adapter = new ComponentAdapter(context);
        // View type 0 maps to the root item of a one-Text template, and the single item uses that
        // type with empty data.
        adapter.setViewTypes(Collections.singletonMap(0, new ViewTypeSpec(json("{'root':{'name':'Text'}}"), null).getRootItem()));
        adapter.addItems(Collections.singletonList(new ItemData(0, new JSONObject())));
        adapter.setLoadListener(new LoadListener() {
            public void onLoad(WidgetFactory.Component c) { calls.add("load"); }
            public void onAttach(WidgetFactory.Component c) { calls.add("attach"); }
            public void onDetach(WidgetFactory.Component c) { calls.add("detach"); }
        });
        // The holder is created and bound directly, without a RecyclerView around it.
        ComponentAdapter.ItemViewHolder holder = (ComponentAdapter.ItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.onAttached();
        holder.onDetached();
        // Binding reports load, while attach and detach come only from the holder's own calls, in
        // that order.
        assertEquals(Arrays.asList("load", "attach", "detach"), calls);
    }
}
