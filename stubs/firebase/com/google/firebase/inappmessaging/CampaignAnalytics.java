// Stands in for Firebase in-app messaging's CampaignAnalytics (com.google.firebase.inappmessaging):
// an engagement event, which the stand-in keeps nothing of.
package com.google.firebase.inappmessaging;

public class CampaignAnalytics {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
