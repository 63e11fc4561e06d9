package app.chat.picker

/**
 * A picture picked to send: its file (path), the compressed copy when one was made, the local
 * path shown meanwhile, and the file name and URL the upload gives it.
 */
class PictureItem {
    var path: String = ""
    var compressedPath: String = ""
    var localPath: String = ""
    var fileName: String = ""
    var url: String = ""
}
