// Stands in for Firebase's @NotNull annotation: marks a value that must not be null (no checks).
package com.google.firebase.database.annotations;

public @interface NotNull {
}
