/*
 * Draws the home screen of the tunnel app on a composer given by the caller, and adds a few small
 * state readers and two smaller composables. HomeScreen keeps local flags in remembered slots and
 * turns view-model, repository and UpdateInstaller sources into holders it can read. It also
 * starts keyed tasks: a ChannelPollingTask, a ConnectStartupJob, a lifecycle task, a splash task,
 * a permission-intent job and an update job. It then takes one of three paths: the consent screen
 * while terms are not agreed, the terms detail screen while that flag is set, or the full layout
 * of header, animated pages, toast, bottom bar, splash and a stack of dialogs. Each path ends by
 * registering a RenderBlock with its own tag on the scope returned by composer.t().
 */
package app.vpn.ui;

import a1.u0_2;
import a1.w0_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.vpn.TunnelErrorState;
import app.vpn.TunnelConnectingState;
import app.vpn.ResultBase;
import app.vpn.TunnelConnectedState;
import app.vpn.CloudPopup;
import app.update.ui.AgreementScreen;
import app.vpn.AppInfo;
import app.tunnel.UpdateInstaller;
import app.tunnel.UpdateState;
import app.update.ui.AppColors;
import app.update.ui.ChannelScreen;
import app.vpn.widgets.DialogKind;
import app.vpn.widgets.HomeComponents;

import app.animation.ScopedSuspendTask;

import h0.b1_2;
import app.net.tunnel.b2_2;
import app.net.tunnel.b3;
import app.net.tunnel.LambdaTask;
import app.net.tunnel.c3_2;
import h0.f1;
import h0.l1_2;
import app.net.tunnel.v1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import l.o0_2;
import l.p0_2;
import l.v0_2;

import m.h1_2;
import m.i1_2;

import app.placement.f0_2;
import app.placement.g0_2;

import s1.d1_2;
import s1.l0_2;

/**
 * Holds only static members. Each composable here takes the composer and a changed-flags int as
 * its last two parameters, and passes that same int to its restart object.
 */
public abstract class HomeScreenKt
{
    /**
     * Content shared by both splash animations in HomeScreen: a ContentLambda built with tag 0 and
     * wrapped under the key -278576986.
     */
    public static final p0.d_2 contentLambda;

    /**
     * Runs once when the class loads, so every composition passes the same contentLambda instance
     * to the splash animation.
     */
    static
    {
        ContentLambda splash = new ContentLambda(0);
        contentLambda = new p0.d_2(-278576986, splash, false);
    }

    /**
     * Composes one of three screens, chosen by the terms-agreed and terms-detail flags. The
     * RenderBlock created at each exit keeps vm, onOpenTerms, createVpnIntentLauncher and i, so a
     * recomposition re-enters with those same arguments.
     */
    public static final void HomeScreen(
        VpnViewModel vm,
        i4.a_2 onOpenTerms,
        i4.c_2 createVpnIntentLauncher,
        h0.u_2 composer,
        int i)
    {
        composer.b0(-2116345784);
        // Each parameter gets a 3-bit slot in changed, set by composer.h: 4 or 2 for vm, 32 or 16
        // for onOpenTerms, 256 or 128 for createVpnIntentLauncher. The higher value of each pair
        // means that parameter reported a change.
        int changed = i | (composer.h(vm) ? 4 : 2) | (composer.h(onOpenTerms) ? 32 : 16)
                | (composer.h(createVpnIntentLauncher) ? 256 : 128);
        b2_2 scope;
        RenderBlock restart;
        // With i = 0 and no change reported, changed is 2|16|128 = 146, and 146 & 0x93 is still
        // 146, so the second argument is false. If only vm changed, changed is 148, the masked
        // value is 144, and the body runs. When S returns false, the whole body is replaced by
        // composer.V().
        if (composer.S(changed & 1, (changed & 0x93) != 146))
        {
            // Each remembered value below follows one pattern. The object from composer.P() is
            // kept unless it equals the empty marker h0.n_2.a or a key flag is set; in that case a
            // new object is built and handed to composer.k0. The order of these reads must not
            // change between compositions, because each read is paired with its stored value by
            // position.
            Object remembered = composer.P();
            b1_2 empty = h0.n_2.a;
            if (remembered == empty)
            {
                // The int in selectedTab, read with g(), is the bottom-bar index. It is also the
                // page key unless the extra page is open.
                remembered = h0.b_2.o();
                composer.k0(remembered);
            }
            l1_2 selectedTab = (l1_2) remembered;
            remembered = composer.P();
            if (remembered == empty)
            {
                // extraPageOpen starts false. It also keys ConnectStartupJob further down, so each
                // toggle starts that job over.
                remembered = h0.b_2.p(Boolean.FALSE);
                composer.k0(remembered);
            }
            f1 extraPageOpen = (f1) remembered;
            remembered = composer.P();
            if (remembered == empty)
            {
                // termsDetailOpen starts false. While it is true on the agreed path,
                // TermsDetailScreen replaces the whole layout; its close callback is a
                // StateResetAction built on this same holder.
                remembered = h0.b_2.p(Boolean.FALSE);
                composer.k0(remembered);
            }
            f1 termsDetailOpen = (f1) remembered;
            remembered = composer.P();
            if (remembered == empty)
            {
                // updateDialogVisible starts false. The optional update card shows only while it
                // is true, and both FlagToggleAction and the update VpnIntentJob receive this
                // holder.
                remembered = h0.b_2.p(Boolean.FALSE);
                composer.k0(remembered);
            }
            f1 updateDialogVisible = (f1) remembered;
            remembered = composer.P();
            if (remembered == empty)
            {
                // Splash starts visible; the ScopedSuspendTask created at 275 is the only code here that
                // receives this state besides isSplashVisible.
                remembered = h0.b_2.p(Boolean.TRUE);
                composer.k0(remembered);
            }
            f1 splashVisible = (f1) remembered;
            // Each source is passed with the composer to l4.a_2.e. The returned holders are read
            // later through getValue(); nothing in this block reads a value yet.
            f1 connectionState = l4.a_2.e(vm.repository().connectionState, composer);
            f1 servers = l4.a_2.e(vm.servers, composer);
            f1 serverMap = l4.a_2.e(vm.serverMap, composer);
            f1 channel = l4.a_2.e(vm.channel, composer);
            f1 listState = l4.a_2.e(vm.repository().listState, composer);
            f1 filterState = l4.a_2.e(vm.repository().filterState, composer);
            f1 uptime = l4.a_2.e(vm.uptime, composer);
            b3 toastMessage = l4.a_2.e(vm.toastMessage, composer);
            f1 networkInfo = l4.a_2.e(vm.networkInfo, composer);
            f1 vpnPermissionIntent = l4.a_2.e(vm.repository().vpnPermissionIntent, composer);
            f1 forcedUpdate = l4.a_2.e(vm.forcedUpdate, composer);
            b3 maintenance = l4.a_2.e(vm.maintenance, composer);
            f1 announcement = l4.a_2.e(vm.announcement, composer);
            f1 failureMessage = l4.a_2.e(vm.failureMessage, composer);
            f1 integrityFailed = l4.a_2.e(vm.integrityFailed, composer);
            f1 optionalUpdate = l4.a_2.e(vm.optionalUpdate, composer);
            f1 city = l4.a_2.e(vm.city, composer);
            f1 logLevel = l4.a_2.e(vm.logLevel, composer);
            b3 termsAgreed = l4.a_2.e(vm.termsAgreed, composer);
            f1 autoConnect = l4.a_2.e(vm.autoConnect, composer);
            f1 autoPick = l4.a_2.e(vm.autoPick, composer);
            f1 splitTunnel = l4.a_2.e(vm.splitTunnel, composer);
            f1 pingLimit = l4.a_2.e(vm.pingLimit, composer);
            f1 loadState = l4.a_2.e(vm.loadState, composer);
            f1 lastError = l4.a_2.e(vm.lastError, composer);
            f1 pingResults = l4.a_2.e(vm.pingResults, composer);
            f1 pingRunning = l4.a_2.e(vm.pingRunning, composer);
            f1 statusDetail = l4.a_2.e(vm.repository().statusDetail, composer);
            f1 statusValue = l4.a_2.e(vm.repository().statusValue, composer);
            f1 manualPickState = l4.a_2.e(vm.manualPick, composer);
            f1 serverInfo = l4.a_2.e(vm.serverInfo, composer);
            f1 notice = l4.a_2.e(vm.notice, composer);
            b3 progressPopup = l4.a_2.e(vm.progressPopup, composer);
            f1 ipInfo = l4.a_2.e(vm.ipInfo, composer);
            // ChannelPollingTask is rebuilt when composer.h(vm) is true, but it is handed over
            // with the constant key Unit.INSTANCE, not with vm.
            boolean triggerKey = composer.h(vm);
            remembered = composer.P();
            if (triggerKey || remembered == empty)
            {
                // The polling task is handed to h0.b_2.d together with the constant key from the
                // next lines.
                remembered = new ChannelPollingTask(vm, null, 0);
                composer.k0(remembered);
            }
            i4.e_2 pollingTask = (i4.e_2) remembered;
            kotlin.Unit unitKey = Unit.INSTANCE;
            h0.b_2.d(composer, pollingTask, unitKey);
            w4.a0_2 updaterState = UpdateInstaller.state;
            // The six UpdateInstaller views are read further down: for the optional card, for the
            // forced-update dialog and for the remaining-time estimate.
            b3 updateStatus = l4.a_2.e(UpdateInstaller.stateView, composer);
            b3 updatePercent = l4.a_2.e(UpdateInstaller.percent, composer);
            b3 downloaded = l4.a_2.e(UpdateInstaller.downloadedBytesView, composer);
            b3 total = l4.a_2.e(UpdateInstaller.totalBytesView, composer);
            b3 speed = l4.a_2.e(UpdateInstaller.speedView, composer);
            b3 updateLog = l4.a_2.e(UpdateInstaller.messageView, composer);
            w4.a0_2 downloadedBytes = UpdateInstaller.downloadedBytes;
            w4.a0_2 totalBytes = UpdateInstaller.totalBytes;
            // A total of zero or less becomes 0, so the next check tests one value. For example, a
            // totalBytes of -1 gives 0, and progressText then shows only the downloaded amount.
            long totalSize;
            if (((Number) totalBytes.getValue()).longValue() > 0L)
            {
                totalSize = ((Number) totalBytes.getValue()).longValue();
            }
            else
            {
                totalSize = 0L;
            }
            String progressText;
            if (totalSize > 0L)
            {
                // With a known total the text is "<downloaded> / <total>", each side formatted by
                // UpdateInstaller.formatSize.
                progressText = UpdateInstaller.formatSize(((Number) downloadedBytes.getValue()).longValue()) + " / "
                        + UpdateInstaller.formatSize(totalSize);
            }
            else
            {
                progressText = UpdateInstaller.formatSize(((Number) downloadedBytes.getValue()).longValue());
            }
            w4.a0_2 totalBytesAgain = UpdateInstaller.totalBytes;
            long totalSizeAgain;
            if (((Number) totalBytesAgain.getValue()).longValue() > 0L)
            {
                totalSizeAgain = ((Number) totalBytesAgain.getValue()).longValue();
            }
            else
            {
                totalSizeAgain = 0L;
            }
            if (totalSizeAgain > 0L)
            {
                UpdateInstaller.formatSize(totalSizeAgain);
            }
            w4.a0_2 bytesPerSecond = UpdateInstaller.speedBytes;
            // A positive speed is formatted and gets "/s" appended. A speed of zero or less shows
            // a fixed placeholder character instead.
            String speedText = ((Number) bytesPerSecond.getValue()).longValue() > 0L
                    ? UpdateInstaller.formatSize(((Number) bytesPerSecond.getValue()).longValue()).concat("/s") : "\u2014";
            long downloadedValue = ((Number) downloaded.getValue()).longValue();
            long totalValue = ((Number) total.getValue()).longValue();
            long speedValue = ((Number) speed.getValue()).longValue();
            // The estimate string is recomputed only on first composition or when one of the three
            // long values reports a change through composer.e. Otherwise the stored string is
            // reused.
            boolean progressChanged = composer.e(downloadedValue) | composer.e(totalValue) | composer.e(speedValue);
            remembered = composer.P();
            // agreedAt stays empty unless the terms-detail path finds a stored value.
            String agreedAt = "";
            if (progressChanged || remembered == empty)
            {
                // Remaining time estimate from the bytes left and the current speed.
                if (((Number) speed.getValue()).longValue() > 0L
                        && ((Number) total.getValue()).longValue() > ((Number) downloaded.getValue()).longValue())
                {
                    // Integer division of the remaining bytes by bytes per second. Example: total
                    // 10,000,000, downloaded 4,000,000 and speed 50,000 give 120 seconds, which
                    // takes the minutes branch as 2 and 0. With 1,500,000 bytes left the result is
                    // 30, which takes the seconds branch.
                    long secondsLeft = (((Number) total.getValue()).longValue() - ((Number) downloaded.getValue()).longValue())
                            / ((Number) speed.getValue()).longValue();
                    if (secondsLeft >= 60L)
                    {
                        long perMinute = 60;
                        remembered = "\u7ea6\u5269 " + secondsLeft / perMinute + " \u5206 " + secondsLeft % perMinute + " \u79d2";
                    }
                    else if (secondsLeft > 0L)
                    {
                        remembered = "\u7ea6\u5269 " + secondsLeft + " \u79d2";
                    }
                    else
                    {
                        // secondsLeft is 0 when fewer bytes remain than one second of transfer,
                        // for example 40,000 bytes left at 50,000 per second.
                        remembered = "\u5373\u5c06\u5b8c\u6210";
                    }
                }
                else
                {
                    remembered = "";
                }
                composer.k0(remembered);
            }
            String etaText = (String) remembered;
            // The context comes from composer.j(l0_2.b). It keys ConnectStartupJob and the update
            // callbacks, so a new context rebuilds them.
            Context context = (Context) composer.j(l0_2.b);
            AppColors colors = ChannelScreen.colors(composer);
            remembered = composer.P();
            if (remembered == empty)
            {
                // tunnelState starts as an empty list and tunnelFlag as false. ConnectStartupJob
                // and HomeScreenContent both receive these holders rather than their values.
                remembered = h0.b_2.p(CollectionsKt.emptyList());
                composer.k0(remembered);
            }
            f1 tunnelState = (f1) remembered;
            remembered = composer.P();
            if (remembered == empty)
            {
                remembered = h0.b_2.p(Boolean.FALSE);
                composer.k0(remembered);
            }
            f1 tunnelFlag = (f1) remembered;
            Boolean extraPageKey = (Boolean) extraPageOpen.getValue();
            boolean tunnelChanged = composer.h(vm) | composer.h(context);
            remembered = composer.P();
            if (tunnelChanged || remembered == empty)
            {
                // Rebuilt when vm or context reports a change. It receives extraPageOpen,
                // tunnelState and tunnelFlag so it can work on the same holders the pages read.
                remembered = new ConnectStartupJob(vm, context, extraPageOpen, tunnelState, tunnelFlag, null);
                composer.k0(remembered);
            }
            // Keyed by the extra-page flag read at 254, so toggling extraPageOpen starts a fresh
            // ConnectStartupJob.
            h0.b_2.d(composer, (i4.e_2) remembered, extraPageKey);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(g3.d_2.a());
            boolean lifecycleChanged = composer.h(vm) | composer.h(lifecycleOwner);
            remembered = composer.P();
            if (lifecycleChanged || remembered == empty)
            {
                // The LambdaTask with tag 12 gets the lifecycle owner and vm. It goes to h0.b_2.c
                // with the owner as key, so a different owner registers it again.
                remembered = new LambdaTask(12, lifecycleOwner, vm);
                composer.k0(remembered);
            }
            h0.b_2.c(lifecycleOwner, remembered, composer);
            remembered = composer.P();
            if (remembered == empty)
            {
                // Built once with no key flag and run with the constant Unit key, so the splash
                // task starts on the first composition only.
                remembered = new ScopedSuspendTask(splashVisible, null, 6);
                composer.k0(remembered);
            }
            h0.b_2.d(composer, remembered, unitKey);
            Intent permissionIntent = (Intent) vpnPermissionIntent.getValue();
            // (changed & 0x380) == 256 holds only when the createVpnIntentLauncher slot reports a
            // change. composer.f(vpnPermissionIntent) checks the holder object itself, not its
            // value.
            boolean intentChanged = composer.f(vpnPermissionIntent) | (changed & 0x380) == 256;
            remembered = composer.P();
            if (intentChanged || remembered == empty)
            {
                remembered = new VpnIntentJob(vpnPermissionIntent, createVpnIntentLauncher, null);
                composer.k0(remembered);
            }
            // Keyed by the current permission intent, so a new intent from the repository starts a
            // new run of VpnIntentJob.
            h0.b_2.d(composer, (i4.e_2) remembered, permissionIntent);
            // Unboxes the agreement flag; a null value would throw a NullPointerException here.
            boolean accepted = (Boolean) termsAgreed.getValue();
            // Default network name, replaced by the network field of networkInfo when that value
            // is non-null. The consent, detail and header texts all start from it.
            String networkName = "\u793a\u4f8b\u7cfb\u7edf\u79c1\u57df\u7f51\u7edc";
            // Without agreement the method returns right after TermsScreen and the splash. None of the states
            // collected above are used for layout, and no dialogs, tabs or effects below 290 are
            // set up. The restart lambda carries tag 1 for this path.
            if (!accepted)
            {
                // Terms not accepted yet: only the consent screen is shown.
                composer.a0(2067539118);
                AppInfo info = (AppInfo) networkInfo.getValue();
                if (info != null)
                {
                    networkName = info.network;
                }
                // ActionCallback with tag 0 on vm becomes the agree callback. It is rebuilt only
                // when vm reports a change.
                boolean vmChanged = composer.h(vm);
                remembered = composer.P();
                if (vmChanged || remembered == empty)
                {
                    remembered = new ActionCallback(vm, 0);
                    composer.k0(remembered);
                }
                i4.a_2 onAgree = (i4.a_2) remembered;
                // The onOpenTerms slot equals 32 exactly when that parameter reported a change,
                // which rebuilds the ForwardingAction that wraps it.
                int callbackChanged = (changed & 0x70) == 32 ? 1 : 0;
                remembered = composer.P();
                if (callbackChanged != 0 || remembered == empty)
                {
                    remembered = new ForwardingAction(onOpenTerms, 0);
                    composer.k0(remembered);
                }
                HomeComponents.TermsScreen(networkName, onAgree, (i4.a_2) remembered, composer, 0);
                // The same splash animation as on the main path, with flags 200064 and 18,
                // composed after the consent screen.
                androidx.compose.animation.b_2.b(isSplashVisible(splashVisible), null, p0_2.a(m.d_2.m(160, 6, null), 2),
                        p0_2.b(m.d_2.m(380, 6, null), 2), null, HomeScreenKt.contentLambda, composer, 200064, 18);
                // composer.s() closes the group opened by a0(2067539118). The early return still
                // registers a restart so a later recomposition can run HomeScreen again.
                composer.s();
                scope = composer.t();
                if (scope != null)
                {
                    restart = new RenderBlock(vm, onOpenTerms, createVpnIntentLauncher, i, 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // On the agreed path an empty group with key 2057435226 is opened and closed before
            // each of the next two stages.
            composer.a0(2057435226);
            composer.s();
            if ((Boolean) termsDetailOpen.getValue())
            {
                composer.a0(2067776423);
                AppInfo info = (AppInfo) networkInfo.getValue();
                if (info != null)
                {
                    networkName = info.network;
                }
                // The agreement time is read from the settings preferences under
                // "terms_agreed_at". A missing key returns the "" default, and a null result
                // leaves agreedAt empty.
                String storedAgreedAt = ((SharedPreferences) vm.settings.prefs).getString("terms_agreed_at", "");
                if (storedAgreedAt != null)
                {
                    agreedAt = storedAgreedAt;
                }
                remembered = composer.P();
                if (remembered == empty)
                {
                    // Remembered once with no key, because termsDetailOpen is itself a remembered
                    // holder whose identity does not change.
                    remembered = new StateResetAction(termsDetailOpen, 0);
                    composer.k0(remembered);
                }
                HomeComponents.TermsDetailScreen(networkName, agreedAt, (i4.a_2) remembered, composer, 384);
                composer.s();
                scope = composer.t();
                if (scope != null)
                {
                    // Tag 2 marks the terms-detail path in the restart object.
                    restart = new RenderBlock(vm, onOpenTerms, createVpnIntentLauncher, i, 2);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.a0(2057435226);
            composer.s();
            WeakHashMap insetsCache = g0_2.u;
            // Converts the top and bottom inset values with the current density through X. They
            // become the header's top padding and the bar's bottom padding.
            f0_2 topInsets = s.b_2.f(composer).f;
            c3_2 localDensity = d1_2.h;
            m2.d_2 density = (m2.d_2) composer.j(localDensity);
            float topPadding = density.X(topInsets.b(density));
            f0_2 bottomInsets = s.b_2.f(composer).e;
            m2.d_2 bottomDensity = (m2.d_2) composer.j(localDensity);
            float bottomPadding = bottomDensity.X(bottomInsets.a(bottomDensity));
            t0.j_2 modifier = t0.j_2.a;
            // Root layout block. Every block below repeats the same steps: compute a hash, read
            // the locals and the materialized modifier, check composer.y() with a0.f_2.N, open
            // with d0(), create with k(factory) when D() is true or reuse with n0(), then set
            // policy, locals, hash and modifier through h0.b_2.t. A later composer.r() closes each
            // block.
            t0.m_2 rootModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(modifier),
                    colors.background, a1.v_2.a);
            t0.e_2 alignment = t0.b_2.d;
            p1.l0_2 rootPolicy = s.j_2.d(alignment);
            int rootHash = a0.f_2.F(h0.b_2.k(composer));
            v1_2 rootLocals = composer.z();
            t0.m_2 rootMaterialized = m2.f_2.E(composer, rootModifier);
            r1.v_2 rootFactory = r1.d_2.a();
            // When a0.f_2.N rejects composer.y(), h0.b_2.m() is called and the block is never
            // opened.
            if (!a0.f_2.N(composer.y()))
            {
                h0.b_2.m();
                throw null;
            }
            composer.d0();
            if (composer.D())
            {
                composer.k(rootFactory);
            }
            else
            {
                composer.n0();
            }
            h0.b_2.t(composer, r1.d_2.c(), rootPolicy);
            h0.b_2.t(composer, r1.d_2.e(), rootLocals);
            r1.c_2 rootSetHash = r1.d_2.b();
            // The hash setter runs only on creation or when the stored value differs from
            // rootHash, so unchanged recompositions skip it.
            if (composer.D() || !Intrinsics.areEqual(composer.P(), rootHash))
            {
                a0.f_2.K(rootHash, composer, rootHash, rootSetHash);
            }
            h0.b_2.t(composer, r1.d_2.d(), rootMaterialized);
            // The column nests inside the root and holds the header, the content and the bottom
            // bar, in that order. Its policy comes from s.n_2.a with t0.b_2.p.
            t0.m_2 columnModifier = androidx.compose.foundation.layout.c_2.a(modifier);
            s.b_2 arrangement = s.g_2.a;
            s.p_2 columnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
            int columnHash = a0.f_2.F(h0.b_2.k(composer));
            v1_2 columnLocals = composer.z();
            t0.m_2 columnMaterialized = m2.f_2.E(composer, columnModifier);
            r1.v_2 columnFactory = r1.d_2.a();
            if (!a0.f_2.N(composer.y()))
            {
                h0.b_2.m();
                throw null;
            }
            composer.d0();
            if (composer.D())
            {
                composer.k(columnFactory);
            }
            else
            {
                composer.n0();
            }
            h0.b_2.t(composer, r1.d_2.c(), columnPolicy);
            h0.b_2.t(composer, r1.d_2.e(), columnLocals);
            r1.c_2 columnSetHash = r1.d_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.P(), columnHash))
            {
                a0.f_2.K(columnHash, composer, columnHash, columnSetHash);
            }
            h0.b_2.t(composer, r1.d_2.d(), columnMaterialized);
            // Default mask 13 sets bits 0, 2 and 3, so start, end and bottom keep their defaults
            // and only the inset top padding is applied.
            t0.m_2 headerModifier = androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, topPadding, 0.0F, 13);
            p1.l0_2 headerPolicy = s.j_2.d(alignment);
            int headerHash = a0.f_2.F(h0.b_2.k(composer));
            v1_2 headerLocals = composer.z();
            t0.m_2 headerMaterialized = m2.f_2.E(composer, headerModifier);
            r1.v_2 headerFactory = r1.d_2.a();
            if (!a0.f_2.N(composer.y()))
            {
                h0.b_2.m();
                throw null;
            }
            composer.d0();
            if (composer.D())
            {
                composer.k(headerFactory);
            }
            else
            {
                composer.n0();
            }
            h0.b_2.t(composer, r1.d_2.c(), headerPolicy);
            h0.b_2.t(composer, r1.d_2.e(), headerLocals);
            r1.c_2 headerSetHash = r1.d_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.P(), headerHash))
            {
                a0.f_2.K(headerHash, composer, headerHash, headerSetHash);
            }
            h0.b_2.t(composer, r1.d_2.d(), headerMaterialized);
            AppInfo currentNetwork = (AppInfo) networkInfo.getValue();
            // The header title falls back to networkName when networkInfo is null at this read.
            String headerName = currentNetwork != null ? currentNetwork.network : networkName;
            // Subtitle, status text, color and the connecting flag each re-read connectionState
            // and test it in the same instanceof order: TunnelErrorState, TunnelConnectingState,
            // TunnelConnectedState, then any other value.
            ResultBase state = (ResultBase) connectionState.getValue();
            String subtitle;
            if (state instanceof TunnelErrorState)
            {
                // In the first branch the subtitle is the state's serverName followed by a fixed
                // suffix.
                String serverName = ((TunnelErrorState) state).serverName;
                subtitle = serverName + " \u00b7 \u6807\u51c6\u6a21\u5f0f";
            }
            else
            {
                // The TunnelConnectedState branch shows the state's own message. The other cases
                // use fixed texts.
                subtitle = state instanceof TunnelConnectingState ? "\u6b63\u5728\u534f\u5546\u96a7\u9053\u53c2\u6570\u2026"
                        : state instanceof TunnelConnectedState ? ((TunnelConnectedState) state).message
                        : "\u793a\u4f8b\u96a7\u9053\u7f51\u7edc\u534f\u8bae";
            }
            ResultBase labelState = (ResultBase) connectionState.getValue();
            String statusText = labelState instanceof TunnelErrorState ? "\u5df2\u8fde\u63a5"
                    : labelState instanceof TunnelConnectingState ? "\u8fde\u63a5\u4e2d"
                    : labelState instanceof TunnelConnectedState ? "\u5f02\u5e38" : "\u672a\u8fde\u63a5";
            ResultBase colorState = (ResultBase) connectionState.getValue();
            // One AppColors field per branch, in the same order as the texts above.
            long statusColor = colorState instanceof TunnelErrorState ? colors.connected
                    : colorState instanceof TunnelConnectingState ? colors.connecting
                    : colorState instanceof TunnelConnectedState ? colors.error : colors.disconnected;
            boolean connecting = (ResultBase) connectionState.getValue() instanceof TunnelConnectingState;
            int detailValue = ((Number) statusValue.getValue()).intValue();
            boolean loading;
            // loading is true only for LoadState.Loading. Every other value, including null, gives
            // false.
            if ((LoadState) loadState.getValue() == LoadState.Loading)
            {
                loading = true;
            }
            else
            {
                loading = false;
            }
            HomeComponents.StatusHeader(headerName, subtitle, statusText, statusColor, connecting, detailValue, loading,
                    composer, 0);
            // Closes the header block.
            composer.r();
            // The content block takes its modifier from a0.f_2.Q() and holds the animated pages
            // and the toast.
            t0.m_2 contentModifier = a0.f_2.Q();
            p1.l0_2 contentPolicy = s.j_2.d(alignment);
            int contentHash = a0.f_2.F(h0.b_2.k(composer));
            v1_2 contentLocals = composer.z();
            t0.m_2 contentMaterialized = m2.f_2.E(composer, contentModifier);
            r1.v_2 contentFactory = r1.d_2.a();
            if (!a0.f_2.N(composer.y()))
            {
                h0.b_2.m();
                throw null;
            }
            composer.d0();
            if (composer.D())
            {
                composer.k(contentFactory);
            }
            else
            {
                composer.n0();
            }
            h0.b_2.t(composer, r1.d_2.c(), contentPolicy);
            h0.b_2.t(composer, r1.d_2.e(), contentLocals);
            r1.c_2 contentSetHash = r1.d_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.P(), contentHash))
            {
                a0.f_2.K(contentHash, composer, contentHash, contentSetHash);
            }
            h0.b_2.t(composer, r1.d_2.d(), contentMaterialized);
            // Page 9 is shown on top of the tabs while the extra page is open.
            Integer page = ((Boolean) extraPageOpen.getValue()).booleanValue() ? 9 : selectedTab.g();
            remembered = composer.P();
            if (remembered == empty)
            {
                // The page transition (i1_2 with 27) is remembered once and reused for every page
                // change.
                remembered = new i1_2(27);
                composer.k0(remembered);
            }
            i4.c_2 pageTransition = (i4.c_2) remembered;
            // HomeScreenContent captures the states objects themselves, not their values, so pages read
            // current values when they compose.
            HomeScreenContent pageContent = new HomeScreenContent(vm, context, tunnelState, tunnelFlag, extraPageOpen, city, logLevel,
                    optionalUpdate, forcedUpdate, announcement, failureMessage, updateDialogVisible, servers, serverMap,
                    channel, connectionState, listState, filterState, uptime, statusDetail, statusValue, ipInfo,
                    networkInfo, serverInfo, selectedTab, loadState, lastError, splitTunnel, autoConnect, autoPick,
                    pingLimit, pingResults, pingRunning, manualPickState, termsDetailOpen);
            // Page changes animate on the key page with the label "page". The content is wrapped
            // under key -1318469429 with flags 1597824.
            androidx.compose.animation.a_2.a(page, null, pageTransition, null, "page", null,
                    p0.i_2.e(-1318469429, pageContent, composer), composer, 1597824);
            // toastText may be null, which ToastBanner treats as hidden. ActionCallback tag 11 is
            // its onShown callback.
            String toastText = (String) toastMessage.getValue();
            long toastBackground = colors.toastBackground;
            long toastContent = colors.toastContent;
            boolean toastChanged = composer.h(vm);
            remembered = composer.P();
            if (toastChanged || remembered == empty)
            {
                remembered = new ActionCallback(vm, 11);
                composer.k0(remembered);
            }
            ToastBanner(toastText, toastBackground, toastContent, (i4.a_2) remembered, composer, 6);
            // Closes the content block, so the toast shares that block with the pages.
            composer.r();
            // Default mask 7 keeps start, top and end at their defaults, so only bottomPadding is
            // applied.
            t0.m_2 barModifier = androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, 0.0F, bottomPadding, 7);
            p1.l0_2 barPolicy = s.j_2.d(alignment);
            int barHash = a0.f_2.F(h0.b_2.k(composer));
            v1_2 barLocals = composer.z();
            t0.m_2 barMaterialized = m2.f_2.E(composer, barModifier);
            r1.v_2 barFactory = r1.d_2.a();
            if (!a0.f_2.N(composer.y()))
            {
                h0.b_2.m();
                throw null;
            }
            composer.d0();
            if (composer.D())
            {
                composer.k(barFactory);
            }
            else
            {
                composer.n0();
            }
            h0.b_2.t(composer, r1.d_2.c(), barPolicy);
            h0.b_2.t(composer, r1.d_2.e(), barLocals);
            r1.c_2 barSetHash = r1.d_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.P(), barHash))
            {
                a0.f_2.K(barHash, composer, barHash, barSetHash);
            }
            h0.b_2.t(composer, r1.d_2.d(), barMaterialized);
            // Home icon, built once and cached.
            g1.e_2 homeIcon = a.a_2.c;
            if (homeIcon == null)
            {
                g1.d_2 iconBuilder = new g1.d_2("Rounded.Home");
                int defaultFillType = g1.z_2.a;
                u0_2 fill = new u0_2(a1.z_2.b);
                w0_2 path = new w0_2(7);
                // Path commands in the icon's own coordinates. They must stay in this order, and
                // h() closes the outline before it is added with the fill.
                path.A(10.0F, 19.0F);
                path.H(-5.0F);
                path.v(4.0F);
                path.H(5.0F);
                path.q(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.v(3.0F);
                path.q(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.H(-7.0F);
                path.v(1.7F);
                path.q(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
                path.y(12.67F, 3.6F);
                path.q(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
                path.z(-8.36F, 7.53F);
                path.q(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
                path.u(5.0F);
                path.H(7.0F);
                path.q(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.v(3.0F);
                path.q(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.h();
                g1.d_2.a(iconBuilder, (ArrayList) path.e, fill);
                homeIcon = iconBuilder.b();
                a.a_2.c = homeIcon;
            }
            // Three items in a fixed order. BottomNavBar receives them together with currentTab
            // from selectedTab.g().
            Pair connectItem = new Pair(homeIcon, "\u8fde\u63a5");
            g1.e_2 channelIcon = l4.a_2.m();
            Pair channelItem = new Pair(channelIcon, "\u901a\u9053");
            g1.e_2 settingsIcon = a.a_2.u();
            List navItems = CollectionsKt.listOf(new Pair[]{connectItem, channelItem, new Pair(settingsIcon, "\u8bbe\u7f6e")});
            int currentTab = selectedTab.g();
            remembered = composer.P();
            if (remembered == empty)
            {
                // The tab callback is a LambdaTask with tag 13 over extraPageOpen and selectedTab.
                // It is built once because both holders keep their identity.
                remembered = new LambdaTask(13, extraPageOpen, selectedTab);
                composer.k0(remembered);
            }
            HomeComponents.BottomNavBar(navItems, currentTab, (kotlin.jvm.functions.Function1) remembered, composer, 384);
            // Two closes: first the bar block, then the column block.
            composer.r();
            composer.r();
            // Composed inside the root block after the column, so the splash comes after the pages
            // and the bottom bar.
            androidx.compose.animation.b_2.b(isSplashVisible(splashVisible), null, p0_2.a(m.d_2.m(160, 6, null), 2),
                    p0_2.b(m.d_2.m(380, 6, null), 2), null, HomeScreenKt.contentLambda, composer, 200064, 18);
            // The progress popup shows while its value is non-null. Its detail and value come from
            // the repository's status holders, and ActionCallback tag 12 is passed as its
            // callback.
            ProgressPopup popup = (ProgressPopup) progressPopup.getValue();
            if (popup == null)
            {
                composer.a0(-875537656);
            }
            else
            {
                composer.a0(-875537655);
                String popupTitle = popup.title();
                int popupValue = popup.value();
                String detail = getStatusDetail(statusDetail);
                int value = ((Number) statusValue.getValue()).intValue();
                boolean popupChanged = composer.h(vm);
                remembered = composer.P();
                if (popupChanged || remembered == empty)
                {
                    remembered = new ActionCallback(vm, 12);
                    composer.k0(remembered);
                }
                AgreementScreen.showTunnelDialog(popupTitle, popupValue, detail, value, (i4.a_2) remembered, composer, 0);
            }
            composer.s();
            // The notice dialog takes title, body and button from the CloudPopup, with
            // ActionCallback tag 13 as its callback.
            CloudPopup currentNotice = getNotice(notice);
            if (currentNotice == null)
            {
                composer.a0(-875100029);
            }
            else
            {
                composer.a0(-875100028);
                String noticeTitle = currentNotice.getTitle();
                String noticeMessage = currentNotice.getBody();
                String noticeButton = currentNotice.getButton();
                boolean noticeChanged = composer.h(vm);
                remembered = composer.P();
                if (noticeChanged || remembered == empty)
                {
                    remembered = new ActionCallback(vm, 13);
                    composer.k0(remembered);
                }
                HomeComponents.NoticeDialog(noticeTitle, noticeMessage, noticeButton, (i4.a_2) remembered, composer, 0);
            }
            composer.s();
            // Optional update, only while no blocking dialog is pending.
            if (StringsKt.isBlank(getFailureMessage(failureMessage)) && StringsKt.isBlank((String) announcement.getValue())
                    && (AppInfo) forcedUpdate.getValue() == null && (AppInfo) maintenance.getValue() == null)
            {
                composer.a0(-874663610);
                AppInfo update = getOptionalUpdate(optionalUpdate);
                // Besides having no blocking dialog, the card also needs a non-null update and
                // updateDialogVisible set to true.
                if (update != null && isUpdateDialogVisible(updateDialogVisible))
                {
                    composer.a0(-874589582);
                    String versionName = update.latestName;
                    // The fallback label is used when isBlank holds for versionName.
                    String versionLabel = StringsKt.isBlank(versionName) ? "\u6700\u65b0\u7248" : versionName;
                    String changelog = update.updateNotes;
                    String updateUrl = update.getReleased();
                    long fileSize = update.apkSize;
                    UpdateState status = (UpdateState) updateStatus.getValue();
                    int percent = ((Number) updatePercent.getValue()).intValue();
                    String logText = (String) updateLog.getValue();
                    // onDownload and onOpenLink are ResetStateLambda objects with tags 1 and 0,
                    // rebuilt when context or update reports a change. a0.i_2 with 15 depends on
                    // context only, and dismissal is FlagToggleAction tag 0 on vm and
                    // updateDialogVisible.
                    boolean downloadChanged = composer.h(context) | composer.h(update);
                    remembered = composer.P();
                    if (downloadChanged || remembered == empty)
                    {
                        remembered = new ResetStateLambda(context, update, 1);
                        composer.k0(remembered);
                    }
                    i4.a_2 onDownload = (i4.a_2) remembered;
                    boolean contextChanged = composer.h(context);
                    remembered = composer.P();
                    if (contextChanged || remembered == empty)
                    {
                        remembered = new a0.i_2(15, context);
                        composer.k0(remembered);
                    }
                    i4.a_2 onContextAction = (i4.a_2) remembered;
                    boolean linkChanged = composer.h(context) | composer.h(update);
                    remembered = composer.P();
                    if (linkChanged || remembered == empty)
                    {
                        remembered = new ResetStateLambda(context, update, 0);
                        composer.k0(remembered);
                    }
                    i4.a_2 onOpenLink = (i4.a_2) remembered;
                    boolean dismissChanged = composer.h(vm);
                    remembered = composer.P();
                    if (dismissChanged || remembered == empty)
                    {
                        remembered = new FlagToggleAction(vm, updateDialogVisible, 0);
                        composer.k0(remembered);
                    }
                    // Shares progressText, speedText and etaText with the forced-update dialog.
                    AgreementScreen.showUpdateCard(versionLabel, changelog, updateUrl, fileSize, status, percent, progressText,
                            speedText, etaText, logText, onDownload, onContextAction, onOpenLink, (i4.a_2) remembered,
                            composer, 196656);
                    composer.s();
                }
                else
                {
                    composer.a0(-894302668);
                    composer.s();
                }
                // versionCode is null without an update, so the key changes when an update
                // appears, disappears or changes its latest code. Each change restarts this
                // VpnIntentJob, even while the card is hidden.
                Integer versionCode = update != null ? Integer.valueOf(update.getLatestCode()) : null;
                boolean updateChanged = composer.h(update);
                remembered = composer.P();
                if (updateChanged || remembered == empty)
                {
                    remembered = new VpnIntentJob(update, updateDialogVisible, null, 0);
                    composer.k0(remembered);
                }
                h0.b_2.d(composer, (i4.e_2) remembered, versionCode);
            }
            else
            {
                composer.a0(-894302668);
            }
            composer.s();
            // The integrity dialog is outside the precedence chain. It shows whenever
            // isIntegrityFailed holds, whatever the other dialogs do, and gets no callbacks.
            boolean failedIntegrity = isIntegrityFailed(integrityFailed);
            DialogKind maintenanceKind = DialogKind.Maintenance;
            if (failedIntegrity)
            {
                composer.a0(-873356278);
                HomeComponents.BlockingDialog(maintenanceKind, "\u5e94\u7528\u5b8c\u6574\u6027\u6821\u9a8c\u672a\u901a\u8fc7",
                        "\u5f53\u524d\u5b89\u88c5\u5305\u4e0d\u662f\u793a\u4f8b\u53d1\u5e03\u7684\u6b63\u5f0f\u7248\u672c\uff0c\u5df2\u88ab\u91cd\u65b0\u6253\u5305\u3002\u4e3a\u4fdd\u62a4\u60a8\u7684\u8d26\u53f7\u4e0e\u8fde\u63a5\u51ed\u636e\uff0c\u672c\u5e94\u7528\u5df2\u505c\u6b62\u5de5\u4f5c\u3002\n\n\u8bf7\u5378\u8f7d\u540e\u4ece\u5b98\u65b9\u4e0b\u8f7d\u9875\u91cd\u65b0\u5b89\u88c5\u6b63\u5f0f\u7248\u672c\u3002",
                        null, null, 0L, null, null, null, null, 0, null, null, null, null, composer, 1572918, 32696);
                composer.s();
            }
            else
            {
                composer.a0(-894302668);
                composer.s();
            }
            // The failure dialog is shown when isBlank does not hold for the failure message. Every
            // later dialog requires isBlank to hold for it, so a failure suppresses the announcement,
            // forced update and maintenance dialogs.
            if (!StringsKt.isBlank(getFailureMessage(failureMessage)))
            {
                composer.a0(-872942707);
                // The failure message is placed between two fixed paragraphs, separated by blank
                // lines.
                String failureText = "\u5f53\u524d\u6240\u6709\u529f\u80fd\u5df2\u505c\u7528\u3002\n\n" + getFailureMessage(failureMessage)
                        + "\n\n\u5df2\u5f00\u542f\u81ea\u52a8\u91cd\u8bd5\uff0c\u7f51\u7edc\u6062\u590d\u540e\u4f1a\u81ea\u884c\u6062\u590d\u3002";
                boolean retryChanged = composer.h(vm);
                remembered = composer.P();
                if (retryChanged || remembered == empty)
                {
                    // ActionCallback tag 1 is passed as onRetry. The next callback,
                    // FlagToggleAction tag 1, works on extraPageOpen.
                    remembered = new ActionCallback(vm, 1);
                    composer.k0(remembered);
                }
                i4.a_2 onRetry = (i4.a_2) remembered;
                boolean extraChanged = composer.h(vm);
                remembered = composer.P();
                if (extraChanged || remembered == empty)
                {
                    remembered = new FlagToggleAction(vm, extraPageOpen, 1);
                    composer.k0(remembered);
                }
                HomeComponents.BlockingDialog(maintenanceKind, "\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668", failureText, null,
                        null, 0L, onRetry, null, (i4.a_2) remembered, null, 0, null, null, null, null, composer, 54, 32440);
                composer.s();
            }
            else
            {
                composer.a0(-894302668);
                composer.s();
            }
            // The announcement comes second in precedence: only without a failure, and only when
            // isBlank does not hold for the announcement text.
            if (StringsKt.isBlank(getFailureMessage(failureMessage)) && !StringsKt.isBlank((String) announcement.getValue()))
            {
                composer.a0(-872540513);
                String announcementText = (String) announcement.getValue();
                boolean announcementChanged = composer.h(vm);
                remembered = composer.P();
                if (announcementChanged || remembered == empty)
                {
                    remembered = new ActionCallback(vm, 2);
                    composer.k0(remembered);
                }
                HomeComponents.AnnouncementDialog(announcementText, (i4.a_2) remembered, composer, 0);
            }
            else
            {
                composer.a0(-894302668);
            }
            composer.s();
            // A forced update needs isBlank to hold for both the failure and the announcement. It has
            // priority over maintenance, because the maintenance branch also requires forcedUpdate
            // to be null.
            if (StringsKt.isBlank(getFailureMessage(failureMessage)) && StringsKt.isBlank((String) announcement.getValue()))
            {
                composer.a0(-859424708);
                // Opens an inner group in both the null and the non-null case; it is closed before
                // the outer s().
                AppInfo required = (AppInfo) forcedUpdate.getValue();
                if (required == null)
                {
                    composer.a0(-872362171);
                    composer.s();
                }
                else
                {
                    composer.a0(-872362170);
                    String requiredVersion = required.latestName;
                    // The fallback version label applies when isBlank holds for versionName, the same
                    // rule as at 679.
                    String requiredText = "\u5f53\u524d\u7248\u672c\u5df2\u505c\u6b62\u670d\u52a1\uff0c\u8bf7\u66f4\u65b0\u5230 "
                            + String.valueOf(StringsKt.isBlank(requiredVersion) ? "\u6700\u65b0\u7248\u672c" : requiredVersion) + "\u3002";
                    String changelog = required.updateNotes;
                    String downloadUrl = required.getReleased();
                    long fileSize = required.apkSize;
                    boolean requiredChanged = composer.h(vm);
                    remembered = composer.P();
                    if (requiredChanged || remembered == empty)
                    {
                        remembered = new ActionCallback(vm, 3);
                        composer.k0(remembered);
                    }
                    i4.a_2 onPrimary = (i4.a_2) remembered;
                    // onInstall is rebuilt when the updateStatus holder, the context or the
                    // required update reports a change.
                    boolean installChanged = composer.f(updateStatus) | composer.h(context) | composer.h(required);
                    remembered = composer.P();
                    if (installChanged || remembered == empty)
                    {
                        remembered = new h0.o_2(context, required, updateStatus, 3);
                        composer.k0(remembered);
                    }
                    i4.a_2 onInstall = (i4.a_2) remembered;
                    UpdateState status = (UpdateState) updateStatus.getValue();
                    int percent = ((Number) updatePercent.getValue()).intValue();
                    String logText = (String) updateLog.getValue();
                    // Uses DialogKind.Update, unlike the other blocking dialogs, and shows the
                    // same progress texts as the optional card.
                    HomeComponents.BlockingDialog(DialogKind.Update, "\u9700\u8981\u66f4\u65b0\u540e\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528",
                            requiredText, changelog, downloadUrl, fileSize, onPrimary, onInstall, null, status, percent,
                            progressText, speedText, etaText, logText, composer, 54, 256);
                    composer.s();
                }
                composer.s();
            }
            else
            {
                composer.a0(-894302668);
                composer.s();
            }
            // Maintenance is the lowest-priority blocking dialog: it needs no failure, no forced
            // update and an announcement for which isBlank holds.
            if (StringsKt.isBlank(getFailureMessage(failureMessage)) && (AppInfo) forcedUpdate.getValue() == null
                    && StringsKt.isBlank((String) announcement.getValue()))
            {
                composer.a0(-859388939);
                AppInfo pause = (AppInfo) maintenance.getValue();
                if (pause == null)
                {
                    composer.a0(-871253332);
                }
                else
                {
                    composer.a0(-871253331);
                    String pauseMessage = pause.getDisabledReason();
                    // A blank maintenance message is replaced by a fixed default text.
                    String pauseText = StringsKt.isBlank(pauseMessage)
                            ? "\u7ba1\u7406\u5458\u5df2\u6682\u505c\u670d\u52a1\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"
                            : pauseMessage;
                    boolean pauseChanged = composer.h(vm);
                    remembered = composer.P();
                    if (pauseChanged || remembered == empty)
                    {
                        // ActionCallback tag 4 is the maintenance dialog's only callback.
                        remembered = new ActionCallback(vm, 4);
                        composer.k0(remembered);
                    }
                    HomeComponents.BlockingDialog(maintenanceKind, "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528", pauseText, null,
                            null, 0L, (i4.a_2) remembered, null, null, null, 0, null, null, null, null, composer, 54, 32696);
                }
                // Closes the inner null or non-null group; the next s() closes the outer one.
                composer.s();
            }
            else
            {
                composer.a0(-894302668);
            }
            composer.s();
            // Closes the root block, the first one opened in the layout.
            composer.r();
        }
        else
        {
            // Skipped composition: no holder is read and no task is started.
            composer.V();
        }
        scope = composer.t();
        if (scope == null)
        {
            return;
        }
        // Tag 0 marks the main path. When composer.t() returns null, no restart is registered.
        restart = new RenderBlock(vm, onOpenTerms, createVpnIntentLauncher, i, 0);
        scope.d = restart;
    }

    /**
     * Looks up a Boolean in the map held by runtimeState; a missing key or a null entry counts as
     * enabled. Example: with {"a": false}, key "a" gives false and key "b" gives true.
     */
    public static final boolean isFeatureEnabled(b3 runtimeState, String key)
    {
        Boolean enabled = (Boolean) ((Map) runtimeState.getValue()).get(key);
        if (enabled != null)
        {
            return enabled;
        }
        return true;
    }

    /**
     * Each reader below casts the holder's value without a check, so the holder must hold that
     * type. The Boolean readers also unbox, which throws on null.
     */
    public static final boolean isUpdateDialogVisible(f1 uiState)
    {
        return (Boolean) uiState.getValue();
    }

    public static final boolean isSplashVisible(f1 event)
    {
        return (Boolean) event.getValue();
    }

    public static final String getFailureMessage(f1 event)
    {
        return (String) event.getValue();
    }

    public static final boolean isIntegrityFailed(f1 state)
    {
        return (Boolean) state.getValue();
    }

    public static final AppInfo getOptionalUpdate(f1 state) {
        return (AppInfo) state.getValue();
    }

    public static final String getStatusDetail(f1 state) {
        return (String) state.getValue();
    }

    public static final CloudPopup getNotice(f1 r) {
        return (CloudPopup) r.getValue();
    }

    /**
     * Shows a titled text through HomeComponents.SectionCard, skipping when neither string reports
     * a change, and registers a SectionSwitchContent restart.
     */
    public static final void DetailText(String title, String body, h0.u_2 composer, int i) {
        composer.b0(-1267564848);
        // title uses the slot 4 or 2 and body the slot 32 or 16, chosen by composer.f.
        int changed = (composer.f(title) ? 4 : 2) |
            i |
            (composer.f(body) ? 32 : 16);

        // 0x13 keeps bit 0 and the low bit of each slot. 18 is 2|16, the value when neither string
        // changed.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            // changed & 0x7e passes both parameter slots on and drops bit 0.
            HomeComponents.SectionCard(title, body, composer, changed & 0x7e);
        } else {
            composer.V();
        }

        b2_2 endRestartGroup = composer.t();

        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionSwitchContent(i, 0, title, body);
        }
    }

    /**
     * Slides a colored label in and out, and runs onShown once for each distinct non-null label.
     */
    public static final void ToastBanner(String label, long bgColor, long textColor, i4.a_2 onShown, h0.u_2 composer, int i) {
        composer.b0(1937885106);
        // label takes 32 or 16, bgColor 256 or 128, textColor 2048 or 1024, and onShown 16384 or
        // 8192.
        int changed = i |
            (composer.f(label) ? 32 : 16) |
            (composer.e(bgColor) ? 256 : 128) |
            (composer.e(textColor) ? 2048 : 1024);
        int changedAll = (composer.h(onShown) ? 16384 : 8192) | changed;

        // 9362 is 16|128|1024|8192 plus bit 1 from the caller, the value when no parameter
        // reported a change.
        if (composer.S(changedAll & 1, (changedAll & 0x2493) != 9362)) {
            // A null label hides the banner and also skips the onShown task below.
            boolean visible = label != null;
            h1_2 enterSpec = m.d_2.m(240, 6, null);
            Object remembered = composer.P();
            b1_2 empty = h0.n_2.a;

            if (remembered == empty) {
                // Two separate remembered offset lambdas (i1_2 with 28), one for the slide in and
                // one for the slide out; each needs its own slot.
                remembered = new i1_2(28);
                composer.k0(remembered);
            }

            i4.c_2 enterOffset = (i4.c_2) remembered;
            o0_2 slideIn = new o0_2(enterOffset, 0);
            b.g0_2 defaultEnter = p0_2.a;
            // The enter transition joins a slide spec built from 240 with a second transition
            // built from 200 through .a. The exit transition likewise joins a slide from 200 with
            // one from 140.
            v0_2 enterTransition = new v0_2(new l.f1(null, new l.d1_2(slideIn, enterSpec), null, null, null, 61))
                    .a(p0_2.a(m.d_2.m(200, 6, null), 2));
            h1_2 exitSpec = m.d_2.m(200, 6, null);
            remembered = composer.P();

            if (remembered == empty) {
                remembered = new i1_2(28);
                composer.k0(remembered);
            }

            i4.c_2 exitOffset = (i4.c_2) remembered;
            o0_2 slideOut = new o0_2(exitOffset, 1);
            l.w0_2 exitTransition = new l.w0_2(new l.f1(null, new l.d1_2(slideOut, exitSpec), null, null, null, 61))
                    .a(p0_2.b(m.d_2.m(140, 6, null), 2));
            t0.e_2 toastAlignment = t0.b_2.k;
            // Aligned with t0.b_2.k. The AnimatedBadgeContent is rebuilt on each composition under
            // key 628782730.
            androidx.compose.animation.b_2.b(visible, androidx.compose.foundation.layout.a_2.a.a(toastAlignment),
                    enterTransition, exitTransition, null,
                    p0.i_2.e(628782730, new AnimatedBadgeContent(bgColor, label, textColor), composer), composer, 200064, 16);

            // When the label is non-null, ScopedSuspendTask tag 7 over onShown is keyed by the
            // label text. Each new text starts it again; the same text does not.
            if (label == null) {
                composer.a0(-1414424613);
            } else {
                composer.a0(-1414424612);
                // 0xe000 covers the onShown slot, and 16384 means that callback reported a change.
                int callbackChanged = (changedAll & 0xe000) == 16384 ? 1 : 0;
                remembered = composer.P();

                if (callbackChanged != 0 || remembered == empty) {
                    remembered = new ScopedSuspendTask(onShown, null, 7);
                    composer.k0(remembered);
                }

                h0.b_2.d(composer, remembered, label);
            }
            // Closes the group opened by whichever a0 call ran.
            composer.p(false);
        } else {
            composer.V();
        }

        b2_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The ContentBlock keeps all four arguments and i so a recomposition can run
            // ToastBanner again.
            endRestartGroup.d = new ContentBlock(label, bgColor, textColor, onShown, i);
        }
    }
}
