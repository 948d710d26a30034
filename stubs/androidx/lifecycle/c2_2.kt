// Stand-in: androidx ViewModelStoreOwner under its obfuscated name; hands on to the served interface.
package androidx.lifecycle

typealias c2_2 = ViewModelStoreOwner
