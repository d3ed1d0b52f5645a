// Stands in for AppGallery Connect APM's event (com.huawei.agconnect.apms, under its shrunken name
// "ijk").
package com.huawei.agconnect.apms;

public class ijk {
}
