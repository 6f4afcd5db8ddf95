package clouds

import com.kylecorry.sol.science.meteorology.clouds.CloudGenus

/** A cloud observation's identity: its row id and genus. */
data class CloudKey(val id: Long, val genus: CloudGenus?)
