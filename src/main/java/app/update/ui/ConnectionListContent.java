/*
 * Assembles a fixed sequence of list entries from values captured in the constructor. The sequence
 * is an optional notice, a remaining-time header, connection controls, traffic statistics, an
 * optional warnings panel, channel options, a session entry and a shared trailing entry. Each
 * entry is a small object built from a subset of the fields and handed to a0.f_2.B with the scope
 * given to f. The order of the calls in f is therefore the order in which the entries are added.
 * All fields are final and set once, so repeated calls to f build the same sequence.
 */
package app.update.ui;

import common.TextItems;
import app.vpn.Channel;
import app.vpn.TrafficStats;
import app.vpn.ResultBase;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ConnectionListContent implements i4.c_2 {
   public final String notice;
   public final boolean showPrimaryNotice;
   public final boolean showSecondaryNotice;
   public final boolean connected;
   public final String title;
   public final String subtitle;
   public final long statusTime;
   public final long remainingMillis;
   public final boolean busy;
   public final boolean optionEnabled;
   public final Channel mode;
   public final AppColors colors;
   public final int total;
   /**
    * Passed both to the controls entry and to the channel options entry, so the two entries share
    * this one callback.
    */
   public final i4.a_2 onPrimaryAction;
   /**
    * Reaches only the controls entry; no other entry built in f receives it.
    */
   public final i4.a_2 onSecondaryAction;
   public final long downRate;
   public final long upRate;
   public final long elapsedMillis;
   public final TrafficStats networkStatus;
   /**
    * sessionLabel, session and sessionIndex are read only when connected is true, to build the
    * session entry.
    */
   public final String sessionLabel;
   public final ResultBase session;
   public final int sessionIndex;

   public ConnectionListContent(String notice, boolean showPrimaryNotice, boolean showSecondaryNotice, boolean connected, String title,
         String subtitle, long statusTime, long remainingMillis, boolean busy, boolean optionEnabled, Channel mode, AppColors colors,
         int total, i4.a_2 onPrimaryAction, i4.a_2 onSecondaryAction, long downRate, long upRate, long elapsedMillis,
         TrafficStats networkStatus, String sessionLabel, ResultBase session, int sessionIndex) {
      this.notice = notice;
      this.showPrimaryNotice = showPrimaryNotice;
      this.showSecondaryNotice = showSecondaryNotice;
      this.connected = connected;
      this.title = title;
      this.subtitle = subtitle;
      this.statusTime = statusTime;
      this.remainingMillis = remainingMillis;
      this.busy = busy;
      this.optionEnabled = optionEnabled;
      this.mode = mode;
      this.colors = colors;
      this.total = total;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.downRate = downRate;
      this.upRate = upRate;
      this.elapsedMillis = elapsedMillis;
      this.networkStatus = networkStatus;
      this.sessionLabel = sessionLabel;
      this.session = session;
      this.sessionIndex = sessionIndex;
   }

   /**
    * Casts the argument to u.g_2 and adds entries to it in order, returning Unit.INSTANCE; an
    * argument of another type makes the cast throw ClassCastException.
    */
   @Override
   public final Object f(Object scope) {
      final u.g_2 listScope = (u.g_2) scope;
      final String notice = this.notice;
      // The notice item is added only when StringsKt.isBlank returns false for the notice text.
      if (!StringsKt.isBlank(notice)) {
         final TextItems noticeItem = new TextItems(3, notice);
         a0.f_2.B(listScope, new p0.d_2(-580305563, noticeItem, true));
      }

      final boolean connected = this.connected;
      final boolean busy = this.busy;
      final long remainingMillis = this.remainingMillis;
      final RemainingTimeItem header = new RemainingTimeItem(title, subtitle, statusTime, connected, remainingMillis, busy);
      a0.f_2.B(listScope, new p0.d_2(1681914656, header, true));
      final boolean optionEnabled = this.optionEnabled;
      final Channel mode = this.mode;
      final i4.a_2 onPrimaryAction = this.onPrimaryAction;
      final AppColors colors = this.colors;
      final int total = this.total;
      final ConnectionProgressItem controls = new ConnectionProgressItem(connected, busy, optionEnabled, mode, colors, total, remainingMillis, onPrimaryAction, onSecondaryAction);
      a0.f_2.B(listScope, new p0.d_2(1813145609, controls, true));
      // Variant 0 selects the wrapping branch of ConnectionStatsItem.d, which itself builds a
      // variant-1 copy for the panel content.
      final ConnectionStatsItem stats = new ConnectionStatsItem(downRate, upRate, connected, elapsedMillis, colors, total, remainingMillis, 0);
      a0.f_2.B(listScope, new p0.d_2(156037352, stats, true));
      final boolean showPrimaryNotice = this.showPrimaryNotice;
      final boolean showSecondaryNotice = this.showSecondaryNotice;
      // The warnings panel is added when at least one flag is true; with both false the options
      // entry follows the stats entry directly.
      if (showPrimaryNotice || showSecondaryNotice) {
         final StatusPanelContent warnings = new StatusPanelContent(networkStatus, showPrimaryNotice, showSecondaryNotice, colors, 0);
         a0.f_2.B(listScope, new p0.d_2(1072966926, warnings, true));
      }

      final ChannelSwitchContent options = new ChannelSwitchContent(onPrimaryAction, mode, optionEnabled, connected, colors);
      a0.f_2.B(listScope, new p0.d_2(-1501070905, options, true));
      // A disconnected list goes straight from the options entry to the trailing entry, with no
      // session entry between them.
      if (connected) {
         final SessionItem sessionItem = new SessionItem(sessionLabel, session, sessionIndex, colors, total, 0);
         a0.f_2.B(listScope, new p0.d_2(-584141331, sessionItem, true));
      }

      // The same shared object is added on every call, always last and after any conditional
      // entries.
      a0.f_2.B(listScope, AgreementScreen.trailingItem);
      return Unit.INSTANCE;
   }
}
