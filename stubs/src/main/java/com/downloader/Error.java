// Stand-in for PRDownloader's error (com.downloader.Error): a server answer other than success, or
// a failed connection or write; the app reads nothing from it.
package com.downloader;

public final class Error {
    Error() {
    }
}
