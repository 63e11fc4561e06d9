package app.chat.picker

/**
 * A pick of up to maxCount pictures; pick() hands the chosen files to the listener.
 */
class PicPicker {
    private var maxCount: Int = 9
    private var listener: Listener? = null

    fun getMaxCount(): Int = maxCount

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** The first maxCount of the chosen files go to the listener; none chosen sends nothing. */
    fun pick(paths: List<String>) {
        if (paths.isEmpty()) {
            return
        }
        val items = ArrayList<PictureItem>()
        for (path in paths.take(maxCount)) {
            items.add(PictureItem().apply {
                this.originPath = path
                this.localPath = path
                this.fileName = java.io.File(path).name
            })
        }
        listener?.onPicked(items)
    }

    interface Listener {
        fun onPicked(picList: ArrayList<PictureItem>)
    }
}
