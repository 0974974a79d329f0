// Stand-in for the Mobile Ads SDK's query result.
package results;

import client.ResultParcel;

public final class AdResult {
    public ResultParcel toParcel() {
        return new ResultParcel();
    }
}
