/*
 * Wraps a remote dashboard call and reads the app's own version from the Android package manager.
 * getCountData hands the caller's version code and flag to DashboardApi unchanged. The version
 * readers query PackageInfo for this package and return a fallback on any exception.
 * getFullAppVersion combines the two readers, so it looks up PackageInfo twice per call.
 */
package ir.fenrivio.app.data.repository

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import ir.fenrivio.app.data.dto.dashboard.DashboardResponseDto
import ir.fenrivio.app.data.remote.DashboardApi
import ir.fenrivio.app.domain.repository.DashboardRepository

import javax.inject.Inject

class DashboardRepositoryImpl @Inject constructor(
    private val context: Context,
    private val api: DashboardApi
) : DashboardRepository {

    override suspend fun getCountData(versionCode: Long,checkVersion: Boolean): DashboardResponseDto {
        return api.getCountData(versionCode,checkVersion)
    }

    // ✅ گرفتن VersionName (مثلاً 1.0.0)
    override fun getAppVersionName(): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: "Unknown"
        } catch (e: Exception) {
            "Unknown"
        }
    }

    // ✅ گرفتن VersionCode (مثلاً 7)
    // در Android 9 (API 28) به بالا از longVersionCode استفاده می‌شود
    override fun getAppVersionCode(): Long {
        return try {
            // TIRAMISU and later use the PackageInfoFlags overload, and older releases keep the
            // int-flag overload, so the flag value 0 means the same on both.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }

            // longVersionCode holds the full 64-bit code, while before P only the int versionCode
            // exists and is widened here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            -1L // در صورت بروز خطا
        }
    }

    // ✅ تابع کمکی برای نمایش ترکیبی (مثلاً v1.0.0 (7))
    override fun getFullAppVersion(): String {
        // If either lookup throws, its fallback shows through, for example "vUnknown (-1)",
        // because neither reader lets an exception reach this method.
        return "v${getAppVersionName()} (${getAppVersionCode()})"
    }
}
