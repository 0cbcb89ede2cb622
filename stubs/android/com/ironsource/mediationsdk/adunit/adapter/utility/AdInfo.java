// Stand-in for the IronSource SDK's ad description (an ad service, not served here): only named as
// a callback parameter type, so it has no members.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
