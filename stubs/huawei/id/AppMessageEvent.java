// Stands in for AppGallery Connect in-app messaging's event (com.huawei.agconnect.appmessaging), moved by
// the shrinker into the one-word package id: an event the app reports, which may trigger a campaign.
package id;

public class AppMessageEvent {
}
