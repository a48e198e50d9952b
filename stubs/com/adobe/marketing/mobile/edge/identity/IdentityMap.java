// A small stand-in for the Adobe Edge Identity extension, which no registry here serves.
package com.adobe.marketing.mobile.edge.identity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IdentityMap {
    private final Map<String, List<IdentityItem>> items = new LinkedHashMap<>();

    /** Adds the item under the namespace, replacing an item with the same id. */
    public void addItem(IdentityItem item, String namespace) {
        if (item == null || namespace == null || namespace.isEmpty()) {
            return;
        }
        List<IdentityItem> list = items.computeIfAbsent(namespace, k -> new ArrayList<>());
        list.remove(item);
        list.add(item);
    }

    public void removeItem(IdentityItem item, String namespace) {
        List<IdentityItem> list = items.get(namespace);
        if (list == null) {
            return;
        }
        list.remove(item);
        if (list.isEmpty()) {
            items.remove(namespace);
        }
    }

    public List<IdentityItem> getIdentityItemsForNamespace(String namespace) {
        List<IdentityItem> list = items.get(namespace);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<String> getNamespaces() {
        return new ArrayList<>(items.keySet());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
