package licenses

/** Texts of the app's own licence. */
object LicenseText {
    @JvmStatic
    fun copyrightNotice(years: String, holder: String): String = "Copyright (c) $years $holder"
}
