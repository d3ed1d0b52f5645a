// Stands in for Huawei Location Kit's RequestLocationUpdatesResponse
// (com.huawei.hms.support.api.entity.location.updates): an empty answer to a location request.
package com.huawei.hms.support.api.entity.location.updates;

public class RequestLocationUpdatesResponse {
}
