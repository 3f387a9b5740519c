// Stand-in for an R8-merged class: Compose's collectAsState, kotlin.io's writeText/readLines and a material icon getter.
package l4;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    /** Icon cache used by AgreementContent (Rounded.Description). */
    public static g1.e_2 b;

    private static g1.e_2 listIcon;

    private a_2() {
    }

    /**
     * collectAsState(): a state holding the flow's current value, and one collector per call site
     * (a LaunchedEffect keyed by the flow) that writes each emission into it.
     */
    public static h0.f1 e(Object flow, h0.u_2 composer) {
        Object slot = composer.P();
        h0.f1 state;
        if (slot instanceof h0.f1) {
            state = (h0.f1) slot;
        } else {
            state = new h0.f1(flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null);
            composer.k0(state);
        }
        boolean flowChanged = composer.f(flow);
        Object collector = composer.P();
        if (flowChanged || collector == h0.n_2.a) {
            composer.k0(new h0.z0_2(composer.R, new Collect((Flow<?>) flow, state)));
        }
        return state;
    }

    /** The collector's suspend block: (CoroutineScope, Continuation) -> flow.collect { state.value = it }. */
    private static final class Collect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Flow<?> flow;
        private final h0.f1 state;

        Collect(Flow<?> flow, h0.f1 state) {
            this.flow = flow;
            this.state = state;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object scope, Object continuation) {
            FlowCollector<Object> collector = (value, cont) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            return ((Flow<Object>) flow).collect(collector, (Continuation<? super kotlin.Unit>) continuation);
        }
    }

    /** writeText: the text in the charset, written to the stream (which the caller closes). */
    public static void G(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
        out.flush();
    }

    /** readLines(file) in UTF-8. */
    public static ArrayList<String> x(File file) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** A list icon (three bars), built once. */
    public static g1.e_2 m() {
        g1.e_2 icon = listIcon;
        if (icon == null) {
            g1.d_2 builder = new g1.d_2("Rounded.List");
            a1.u0_2 fill = new a1.u0_2(a1.z_2.b);
            a1.w0_2 path = new a1.w0_2(7);
            for (float top = 5.0F; top < 20.0F; top += 6.0F) {
                path.A(3.0F, top);
                path.y(21.0F, top);
                path.y(21.0F, top + 2.0F);
                path.y(3.0F, top + 2.0F);
                path.h();
            }
            g1.d_2.a(builder, (ArrayList) path.e, fill);
            icon = builder.b();
            listIcon = icon;
        }
        return icon;
    }
}
