// Stand-in for Firebase App Indexing's Action (App Indexing is not served): a user action to log.
package com.google.firebase.appindexing;

public class Action {
}
