package com.fenvinia.app.util

/**
 * 版本更新信息，isForceUpgrade 为 1 时强制更新
 */
class VersionUpgradeInfo {
    var appVersion: String? = null
    var isForceUpgrade: Int? = null
    var upgradeContent: String? = null
    var appDownloadUrl: String? = null
}
