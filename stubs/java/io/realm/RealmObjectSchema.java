// Stand-in for Realm's RealmObjectSchema: the named list of a class's properties.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmObjectSchema {
    final String className;
    final List<Property> properties = new ArrayList<Property>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema add(Property property) {
        properties.add(property);
        return this;
    }
}
