/*
 * Gives Kotlin callers short extension functions on the composer that forward to AgreementScreen,
 * filling its remaining parameters with fixed nulls, false and zero flags.
 */
package app.update.ui

/* The shared widgets as Kotlin calls on the composer (used by ConnectionDetailsContent.kt). */

val Int.dp: Float get() = toFloat()

fun h0.u_2.TitleWithSubtitle(title: String, subtitle: String? = null) =
    AgreementScreen.TitleWithSubtitle(title, subtitle, this, 0, 0)

/**
 * The lambda ignores its three arguments, runs content and returns Unit.
 */
fun h0.u_2.Panel(content: () -> Unit) =
    AgreementScreen.ClickableBlock(null, null, i4.f_2 { _, _, _ -> content(); Unit }, this, 0, 3)

fun h0.u_2.ChannelPickerCard(title: String, subtitle: String? = null, value: String? = null, valueColor: a1.z_2? = null, chevron: Boolean = false) =
    AgreementScreen.ChannelPickerCard(title, subtitle, value, valueColor, chevron, null, null, false, null, null, this, 0, 0)

fun h0.u_2.showDivider(inset: Float = 0f) = AgreementScreen.showDivider(inset, this, 0, 0)

fun formatSecondsText(seconds: Int): String = AgreementScreen.formatSecondsText(seconds)
