// Stand-in for Umeng Share (not served here): the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  WEIXIN,
  WEIXIN_CIRCLE,
  QQ,
  SINA
}
