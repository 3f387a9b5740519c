package app.update.ui

/** Where a check stands; the order is the one the result list and the copied report go by. */
enum class CheckStatus { Wait, Run, Ok, Warn, Fail }

/** One line of the connection self-check (NetworkProbe.runChecks): its name, status, detail and hint. */
data class DiagnoseFragment(
    @JvmField val name: String,
    @JvmField val status: CheckStatus = CheckStatus.Wait,
    @JvmField val detail: String = "",
    @JvmField val hint: String = "",
)
