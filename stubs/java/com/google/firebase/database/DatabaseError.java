// Stands in for Firebase's DatabaseError: the type listeners' onCancelled takes (the stand-in never cancels; it keeps polling).
package com.google.firebase.database;

public class DatabaseError {
}
