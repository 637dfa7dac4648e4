// Stand-in for the Kuaishou open SDK's PostShareMediaInfo (not served by any registry): the files
// to publish.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public ArrayList<String> mMultiMediaAssets;
    public boolean mDisableFallback;
}
