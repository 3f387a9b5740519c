// Stand-in for Compose's Android view system: turns the composed h0.Node tree into Android views, and gives the host's root composition locals.
package r1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * column -> vertical LinearLayout, row -> horizontal LinearLayout, box (and any layout node without
 * a policy) -> FrameLayout, text -> TextView, spacer -> View, button -> clickable LinearLayout,
 * switch -> Switch, icon -> a square View in its tint, lazy -> a scrolling LinearLayout holding
 * every item, dialog -> an overlay over the whole content view. The views are rebuilt on each pass.
 */
public final class NodeRenderer {
    private static final int DEFAULT_TEXT = 0xFF1C1B1F;
    private static final int DISABLED_CONTAINER = 0xFFE0E0E0;
    private static final int DISABLED_CONTENT = 0xFF9E9E9E;
    private static final int BUTTON_CONTAINER = 0xFF3D5AFE;
    private static final int BUTTON_CONTENT = 0xFFFFFFFF;
    private static final int SCRIM = 0x99000000;

    private final Context context;
    private final float density;
    private final List<h0.Node> dialogs = new ArrayList<>();

    private NodeRenderer(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** The composition-local values the host provides at the root. */
    public static Map<Object, Object> rootLocals(Activity activity) {
        Map<Object, Object> locals = new HashMap<>();
        locals.put(s1.l0_2.b, activity);
        locals.put(s1.l0_2.a, activity.getResources().getConfiguration());
        locals.put(s1.d1_2.h, new m2.d_2(activity.getResources().getDisplayMetrics().density));
        locals.put(g3.d_2.a(), activity);
        return locals;
    }

    /**
     * Replaces the activity's content view with the views of the node tree. Scroll positions carry
     * over to the new views, matched by their order.
     */
    public static void render(Activity activity, h0.Node root) {
        // Unlike Compose, which updates its layout nodes in place, each pass throws away every
        // view and builds new ones, so scroll offsets are handed over by the order of scroll
        // views: the second old scroll view gives its offset to the second new one, and an old one
        // past the end of the new list is dropped.
        View old = activity.findViewById(android.R.id.content);
        List<View> before = new ArrayList<>();
        if (old != null) {
            collect(old, before);
        }
        View view = new NodeRenderer(activity).build(root);
        activity.setContentView(view);
        List<View> after = new ArrayList<>();
        collect(view, after);
        List<View> newScrolls = new ArrayList<>();
        for (View v : after) {
            if (v instanceof ScrollView || v instanceof HorizontalScrollView) newScrolls.add(v);
        }
        int scrolls = 0;
        for (View v : before) {
            if (v instanceof ScrollView || v instanceof HorizontalScrollView) {
                if (scrolls < newScrolls.size()) {
                    final View target = newScrolls.get(scrolls);
                    final int x = v.getScrollX(), y = v.getScrollY();
                    // The offset is posted to run after layout, since a new scroll view has no
                    // content size yet and would clamp the offset to zero.
                    target.post(() -> target.scrollTo(x, y));
                }
                scrolls++;
            }
        }
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private View build(h0.Node root) {
        FrameLayout frame = new FrameLayout(context);
        addChildren(frame, "box", root, null, null);
        // Dialogs are drawn over everything else, in the order they were composed (nested ones too).
        for (int i = 0; i < dialogs.size(); i++) {
            // Compose shows a Dialog in its own window; here it is a full-size scrim view added
            // last to the root frame, so it covers the content but shares the activity's window.
            frame.addView(dialog(dialogs.get(i)), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return frame;
    }

    private View dialog(h0.Node node) {
        FrameLayout scrim = new FrameLayout(context);
        scrim.setBackgroundColor(SCRIM);
        final Object onDismiss = node.props.get("onDismiss");
        scrim.setClickable(true);
        if (onDismiss != null) {
            scrim.setOnClickListener(v -> ((i4.a_2) onDismiss).a());
        }
        FrameLayout content = new FrameLayout(context);
        content.setClickable(true);
        addChildren(content, "box", node, Gravity.CENTER, null);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int margin = px(24);
        lp.setMargins(margin, margin, margin, margin);
        scrim.addView(content, lp);
        return scrim;
    }

    /**
     * Adds the views of node's children to parent.
     *
     * @param parentKind the kind of the parent ("column", "row" or "box"), for the layout params
     * @param defaultGravity for a box: where children without align() go
     * @param contentColor the colour texts and icons take when they have none (inside buttons)
     */
    private void addChildren(ViewGroup parent, String parentKind, h0.Node node, Integer defaultGravity, Integer contentColor) {
        for (h0.Node child : node.children) {
            String kind = kind(child);
            if ("dialog".equals(kind)) {
                dialogs.add(child);
                continue;
            }
            View view = view(child, kind, contentColor);
            parent.addView(view, layoutParams(view, child, parentKind, defaultGravity));
        }
    }

    private static String kind(h0.Node node) {
        Object kind = node.props.get("kind");
        return kind == null ? "box" : (String) kind;
    }

    private static t0.m_2 modifier(h0.Node node) {
        Object m = node.props.get("modifier");
        return m instanceof t0.m_2 ? (t0.m_2) m : t0.j_2.a;
    }

    private static int gravity(h0.Node node, int fallback) {
        Object policy = node.props.get("measurePolicy");
        if (policy instanceof p1.l0_2 && ((p1.l0_2) policy).alignment != null) {
            return ((p1.l0_2) policy).alignment.gravity;
        }
        return fallback;
    }

    private View view(h0.Node node, String kind, Integer contentColor) {
        View view;
        switch (kind) {
            case "column":
            case "row": {
                LinearLayout layout = new LinearLayout(context);
                boolean column = "column".equals(kind);
                layout.setOrientation(column ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                layout.setGravity(gravity(node, column ? Gravity.START : Gravity.TOP));
                addChildren(layout, kind, node, null, contentColor);
                view = layout;
                break;
            }
            case "text":
                view = text(node, contentColor);
                break;
            case "spacer":
                view = new View(context);
                break;
            case "icon": {
                // Compose's Icon draws its vector image in the tint; here the icon is only a
                // square filled with that colour.
                view = new View(context);
                Integer color = (Integer) node.props.get("color");
                view.setBackgroundColor(color != null ? color : contentColor != null ? contentColor : DEFAULT_TEXT);
                Object description = node.props.get("contentDescription");
                if (description != null) {
                    view.setContentDescription((String) description);
                }
                break;
            }
            case "button":
                view = button(node);
                break;
            case "switch": {
                Switch sw = new Switch(context);
                sw.setChecked(Boolean.TRUE.equals(node.props.get("checked")));
                sw.setEnabled(!Boolean.FALSE.equals(node.props.get("enabled")));
                final Object onChange = node.props.get("onCheckedChange");
                if (onChange != null) {
                    sw.setOnCheckedChangeListener((b, checked) -> ((i4.c_2) onChange).f(checked));
                } else {
                    sw.setClickable(false);
                }
                view = sw;
                break;
            }
            case "lazy":
                view = lazy(node, contentColor);
                break;
            default: {
                FrameLayout box = new FrameLayout(context);
                addChildren(box, "box", node, gravity(node, Gravity.TOP | Gravity.START), contentColor);
                view = box;
                break;
            }
        }
        applyModifier(view, node);
        if (hasElement(node, "verticalScroll") && !(view instanceof ScrollView)) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return scroll;
        }
        return view;
    }

    private TextView text(h0.Node node, Integer contentColor) {
        TextView text = new TextView(context);
        text.setText((String) node.props.get("text"));
        Integer color = (Integer) node.props.get("color");
        text.setTextColor(color != null ? color : contentColor != null ? contentColor : DEFAULT_TEXT);
        Object size = node.props.get("size");
        text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size != null ? (Float) size : 16f);
        Object weight = node.props.get("weight");
        if (weight != null) {
            text.setTypeface(Typeface.create(Typeface.DEFAULT, Math.min(1000, Math.max(1, (Integer) weight)), false));
        }
        Object maxLines = node.props.get("maxLines");
        if (maxLines != null) {
            text.setMaxLines((Integer) maxLines);
            text.setEllipsize(TextUtils.TruncateAt.END);
        }
        return text;
    }

    private View button(h0.Node node) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(px(20), px(10), px(20), px(10));
        boolean enabled = !Boolean.FALSE.equals(node.props.get("enabled"));
        Integer container = (Integer) node.props.get("containerColor");
        Integer content = (Integer) node.props.get("contentColor");
        // A disabled button is greyed whatever its colours.
        layout.setBackgroundColor(!enabled ? DISABLED_CONTAINER : container != null ? container : BUTTON_CONTAINER);
        if (!enabled) {
            content = DISABLED_CONTENT;
        } else if (content == null) {
            content = BUTTON_CONTENT;
        }
        addChildren(layout, "row", node, null, content);
        layout.setEnabled(enabled);
        if (enabled) {
            setClick(layout, (i4.a_2) node.props.get("onClick"));
        }
        return layout;
    }

    /**
     * Unlike LazyColumn and LazyRow, which compose only the items in view, every item is built as
     * a view up front inside a plain scroll view.
     */
    private View lazy(h0.Node node, Integer contentColor) {
        boolean vertical = !Boolean.FALSE.equals(node.props.get("vertical"));
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        Object padding = node.props.get("contentPadding");
        if (padding != null) {
            int p = px((Float) padding);
            list.setPadding(p, p, p, p);
        }
        addChildren(list, vertical ? "column" : "row", node, null, contentColor);
        ViewGroup scroll = vertical ? new ScrollView(context) : new HorizontalScrollView(context);
        scroll.addView(list, new FrameLayout.LayoutParams(
                vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        return scroll;
    }

    private static boolean hasElement(h0.Node node, String kind) {
        for (Object[] e : modifier(node).elements()) {
            if (kind.equals(e[0])) return true;
        }
        return false;
    }

    /** Padding, background and click of the modifier (sizes, weight and align go into the layout params). */
    private void applyModifier(View view, h0.Node node) {
        List<Object[]> elements = modifier(node).elements();
        int firstDrawn = firstDrawn(elements);
        int[] padding = new int[4];
        boolean background = false;
        for (int i = 0; i < elements.size(); i++) {
            Object[] e = elements.get(i);
            switch ((String) e[0]) {
                case "padding":
                    // Padding outside the background or click area becomes the margin (see layoutParams).
                    if (i > firstDrawn || firstDrawn < 0) {
                        for (int k = 0; k < 4; k++) padding[k] += px((Float) e[1 + k]);
                    }
                    break;
                case "background": {
                    Integer argb = a1.v_2.toArgb((Long) e[1]);
                    // Only the first background with a colour is drawn; Compose paints each
                    // background in turn, so a later one would show over the first.
                    if (!background && argb != null) {
                        view.setBackgroundColor(argb);
                        background = true;
                    }
                    break;
                }
                case "click":
                    // A disabled clickable is dimmed to half opacity here, while Compose's
                    // clickable with enabled false only stops the clicks and changes nothing
                    // drawn.
                    if (Boolean.FALSE.equals(e[2])) {
                        view.setEnabled(false);
                        view.setAlpha(0.5f);
                    } else {
                        setClick(view, (i4.a_2) e[1]);
                    }
                    break;
                default:
                    break;
            }
        }
        if (padding[0] + padding[1] + padding[2] + padding[3] > 0) {
            view.setPadding(view.getPaddingLeft() + padding[0], view.getPaddingTop() + padding[1],
                    view.getPaddingRight() + padding[2], view.getPaddingBottom() + padding[3]);
        }
    }

    /** The index of the first background or click element: padding before it lies outside (a margin). */
    private static int firstDrawn(List<Object[]> elements) {
        for (int i = 0; i < elements.size(); i++) {
            Object kind = elements.get(i)[0];
            if ("background".equals(kind) || "click".equals(kind)) {
                return i;
            }
        }
        return -1;
    }

    /** A click listener on the view, and on its texts and icons that have none (a tap on them lands on it). */
    private static void setClick(View view, final i4.a_2 onClick) {
        if (onClick == null) return;
        View.OnClickListener listener = v -> onClick.a();
        view.setOnClickListener(listener);
        shareClick(view, listener);
    }

    private static void shareClick(View view, View.OnClickListener listener) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.hasOnClickListeners() || child instanceof Switch) continue;
            if (child instanceof ViewGroup) {
                shareClick(child, listener);
            } else {
                child.setOnClickListener(listener);
            }
        }
    }

    private ViewGroup.LayoutParams layoutParams(View view, h0.Node node, String parentKind, Integer defaultGravity) {
        // A plain View (spacer, icon) has no content to wrap: a spacer is 0 and an icon 24dp unless sized.
        String kind = kind(node);
        int plain = "icon".equals(kind) ? px(24) : "spacer".equals(kind) ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = plain;
        int height = plain;
        float weight = 0f;
        Integer align = null;
        int[] margin = new int[4];
        List<Object[]> elements = modifier(node).elements();
        // For padding(8).background(c).padding(4), firstDrawn is 1, so the 8dp becomes the margin
        // here and the 4dp becomes view padding in applyModifier; Compose gets the same look by
        // drawing the background inside the first padding rather than by margins.
        int firstDrawn = firstDrawn(elements);
        for (int i = 0; i < elements.size(); i++) {
            Object[] e = elements.get(i);
            switch ((String) e[0]) {
                case "fillWidth":
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "fillHeight":
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case "width":
                    width = px((Float) e[1]);
                    break;
                case "height":
                    height = px((Float) e[1]);
                    break;
                case "weight":
                    weight = (Float) e[1];
                    break;
                case "align":
                    align = ((t0.e_2) e[1]).gravity;
                    break;
                case "padding":
                    if (firstDrawn >= 0 && i < firstDrawn) {
                        for (int k = 0; k < 4; k++) margin[k] += px((Float) e[1 + k]);
                    }
                    break;
                default:
                    break;
            }
        }
        // As in Compose, a layout that wraps its content grows to the parent's size when a child fills it.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT && childFills(node, true)) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT && childFills(node, false)) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ViewGroup.MarginLayoutParams lp;
        if ("column".equals(parentKind) || "row".equals(parentKind)) {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width, height);
            if (weight > 0f) {
                llp.weight = weight;
                if ("column".equals(parentKind)) {
                    llp.height = 0;
                } else {
                    llp.width = 0;
                }
            }
            lp = llp;
        } else {
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(width, height);
            if (align != null) {
                flp.gravity = align;
            } else if (defaultGravity != null) {
                flp.gravity = defaultGravity;
            }
            lp = flp;
        }
        lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
        return lp;
    }

    /** Whether a child of node fills node's width (horizontal) or height: fillMaxWidth/Height, a weight along node's axis, or a wrapping child that is filled itself. */
    private static boolean childFills(h0.Node node, boolean horizontal) {
        String kind = kind(node);
        if ("text".equals(kind) || "spacer".equals(kind) || "icon".equals(kind) || "switch".equals(kind)) {
            return false;
        }
        // A scrolling layout does not grow with what fills it along its scroll direction.
        boolean lazy = "lazy".equals(kind);
        boolean scrollsVertically = lazy ? !Boolean.FALSE.equals(node.props.get("vertical")) : hasElement(node, "verticalScroll");
        boolean scrollsHorizontally = lazy && Boolean.FALSE.equals(node.props.get("vertical"));
        if (horizontal ? scrollsHorizontally : scrollsVertically) {
            return false;
        }
        String axisWeight = horizontal ? "row" : "column";
        for (h0.Node child : node.children) {
            if ("dialog".equals(kind(child))) continue;
            boolean sized = false;
            for (Object[] e : modifier(child).elements()) {
                Object k = e[0];
                if (horizontal ? "fillWidth".equals(k) : "fillHeight".equals(k)) return true;
                if ("weight".equals(k) && axisWeight.equals(kind)) return true;
                if (horizontal ? "width".equals(k) : "height".equals(k)) sized = true;
            }
            if (!sized && childFills(child, horizontal)) return true;
        }
        return false;
    }

    private int px(float dp) {
        return Math.round(dp * density);
    }
}
