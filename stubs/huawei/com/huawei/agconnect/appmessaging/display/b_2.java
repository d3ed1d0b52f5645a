// Stands in for AppGallery Connect in-app messaging's message (com.huawei.agconnect.appmessaging.display,
// under its shrunken name "b_2").
package com.huawei.agconnect.appmessaging.display;

public class b_2 {
}
