// A small stand-in for the Adobe Experience Platform mobile core's callback type, which no registry
// here serves.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
