/*
 * Builds a titled panel of four rows, each drawn by ChannelPickerCard; only the address and
 * latency rows depend on the arguments, while connection mode is fixed.
 */
package app.update.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.vpn.ResultBase as VpnState

/**
 * 连接详情区块：标题下的面板内依次为本机隧道地址、连接方式、连接时速与单次时长上限，行间留 16dp 间距。
 */
@Composable
fun h0.u_2.ConnectionDetailsContent(
    address: String,
    vpnState: VpnState?,
    latencyMs: Int,
    stats: AppColors,
    timeLimit: Int,
) {
    TitleWithSubtitle("连接详情")
    Panel {
        // A blank or empty address shows a loading subtitle and a dash in place of the value.
        val noAddress = address.isBlank()
        ChannelPickerCard(
            "本机隧道地址",
            if (!noAddress) "系统已分配给本机的隧道内地址" else "正在读取…",
            if (noAddress) "—" else address,
        )
        showDivider(16.dp)
        ChannelPickerCard(
            "连接方式",
            null as String?,
            "标准模式",
            null as Color?, false,
        )
        showDivider(16.dp)
        // For example, 150 ms falls in the 80–179 band and reads 流畅; zero or negative means
        // nothing was measured.
        val second: String = when {
            latencyMs <= 0 -> "未测到"
            latencyMs < 80 -> "极快"
            latencyMs < 180 -> "流畅"
            latencyMs < 400 -> "一般"
            else -> "偏慢"
        }
        val third: String = if (latencyMs > 0) latencyMs.toString() + " ms" else "—"
        // Colour bands are coarser than the label bands: both 30 ms and 150 ms map to success.
        val rowColor = Color(when {
            latencyMs <= 0 -> stats.muted
            latencyMs < 180 -> stats.success
            latencyMs < 400 -> stats.warning
            else -> stats.danger
        })
        ChannelPickerCard(
            "连接时速",
            second,
            third,
            rowColor,
        )
        showDivider(16.dp)
        ChannelPickerCard(
            "单次时长上限",
            null as String?,
            formatSecondsText(timeLimit),
            null as Color?, false,
        )
    }
}
