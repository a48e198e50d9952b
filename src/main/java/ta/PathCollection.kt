/*
 * Holds the fixed lists the root check reads. @JvmField exposes the public arrays as static fields
 * for Java callers. The su folders stay private and are reached only through suSearchPaths, which
 * adds PATH's entries to a copy of them.
 */
package ta

/**
 * The lists the root check walks: known root-manager and dangerous app packages, the folders an su
 * binary is looked for in, and the mount points that must not be writable. The values are RootBeer's
 * (com.scottyab.rootbeer, whose own copy is package-private).
 */
object PathCollection {
    @JvmField
    val rootPathsPrimary = arrayOf(
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
        "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root",
        "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"
    )

    @JvmField
    val rootPathsSecondary = listOf(
        "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro", "com.android.vending.billing.InAppBillingService.COIN",
        "com.android.vending.billing.InAppBillingService.LUCK", "com.chelpus.luckypatcher",
        "com.blackmartalpha", "org.blackmart.market", "com.allinone.free", "com.repodroid.app",
        "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer",
        "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update",
        "cc.madkite.freedom", "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager",
        "com.xmodgame", "com.cih.game_cih", "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"
    )

    @JvmField
    val protectedMountPoints = arrayOf(
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    )

    private val suPaths = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    /** The fixed su folders, then each folder of PATH (ending in '/') not already listed. */
    @JvmStatic
    fun suSearchPaths(): List<String> {
        // ArrayList copies the array, so adding PATH entries never changes suPaths.
        val paths = ArrayList(suPaths.asList())
        val sysPaths = System.getenv("PATH")
        // An unset or empty PATH yields only the fixed folders.
        if (sysPaths.isNullOrEmpty()) return paths
        for (entry in sysPaths.split(":")) {
            // Entries gain a trailing slash to match the fixed list: PATH "/sbin:/vendor/bin"
            // gives "/sbin/", already present, and "/vendor/bin/", which is appended; an empty
            // entry such as the middle of "a::b" becomes "/".
            val path = if (entry.endsWith("/")) entry else "$entry/"
            // The first occurrence wins and order is kept, so fixed folders come first and PATH's
            // new ones follow in PATH order.
            if (!paths.contains(path)) paths.add(path)
        }
        return paths
    }
}
