// Stand-in for the IronSource SDK's impression record (an ad service, not served here): only named
// as a callback parameter type, so it has no members.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
}
