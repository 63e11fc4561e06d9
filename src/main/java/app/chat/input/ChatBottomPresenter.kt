/*
 * Runs the chat screen's bottom input bar, switching among the text field, the soft keyboard and
 * the emoticon picker, and sending text or picked images through the container's listener. Picker
 * callbacks arrive through the listener methods and edit the field's Editable directly, colouring
 * mentions with spans. A text watcher passes every edit to the ChatSession, which tracks mentioned
 * accounts, and also trims over-long input. initSession must run before mention tracking and
 * message types work; until then every session call is a no-op. Layout calls first pin the content
 * view's height to the screen height minus the status bar, then show or hide the keyboard and
 * picker.
 */
package app.chat.input

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ll.llmj.R
import com.veltevio.chat_lib.databinding.ChatMessageActivityBottomLayoutBinding
import com.veltevio.chat_lib.module.choose_pic.view.PickImageView
import com.lxj.xpopup.core.BasePopupView
import app.chat.message.MessageFactory
import app.util.common.DensityUtil
import app.util.NetworkChecker
import app.util.ToastUtils
import app.chat.listener.ChatEventListener
import app.chat.container.view.ChatContainerView
import app.im.chat.base.session.container.ChatContainer
import app.chat.text.TextUtil
import app.im.chat.config.ChatConfig
import app.chat.helper.AppSettings
import app.chat.helper.ChatCounter
import app.chat.helper.StatusBarHelper
import app.infra.stat.core.Statistics
import app.chat.session.ChatSession
import app.chat.picker.PicPicker
import app.chat.picker.PictureItem

class ChatBottomPresenter(
    private val container: ChatContainer, view: View
) : ChatContainerView, ChatEventListener, View.OnClickListener {
    /**
     * Starts true, so the first showKeyboard keeps the cursor where it is. hideKeyboard clears it,
     * so the next showKeyboard moves the cursor to the end of the text.
     */
    private var softInputActive: Boolean = true
    /**
     * The activity's R.id.content view, which may be null; every height change goes through safe
     * calls and is skipped when it is null.
     */
    private val contentView: View?
    private var hidePickerTask: Runnable? = null
    private val binding: ChatMessageActivityBottomLayoutBinding
    /**
     * Stays null until initSession; every use below goes through a safe call.
     */
    private var chatSession: ChatSession? = null

    companion object {
        /** The colour of an @-mention in the input. */
        private const val MENTION_COLOR = "#3E7BFA"
    }

    init {
        // Binding has to be assigned before initViews, because every setup step reads views from
        // it.
        binding = ChatMessageActivityBottomLayoutBinding.bind(view)
        contentView = container.getActivity().findViewById(R.id.content)
        initViews()
    }

    override fun onSelectionDelete(start: Int, count: Int) {
        if (binding.chatMessageEdit.visibility != View.VISIBLE) {
            adjustLayout(true)
        } else {
            showKeyboard(binding.chatMessageEdit)
        }
        // Both the keyboard branch and the picker branch above refocus the field before the
        // characters are removed.
        val end: Int = start + count
        binding.chatMessageEdit.editableText.replace(start, end - 1, "")
    }

    override fun onKeyInsert(key: String) {
        val toInsert = key
        val content: Editable = binding.chatMessageEdit.text
        if ("/DEL" == toInsert) {
            binding.chatMessageEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var start: Int = binding.chatMessageEdit.selectionStart
            val end: Int = binding.chatMessageEdit.selectionEnd
            if (start < 0) start = 0
            // The selection start is clamped to zero first, so a field with no cursor receives the
            // text at the front.
            content.replace(start, if (start >= 0) end else 0, toInsert)
        }
    }

    override fun onImageInsert(key: String?, start: Int, end: Int) {
        var start = start
        val keyString = key
        // Keyboard or picker handling depends on whether the text field is visible and whether the
        // emoticon picker is already open.
        val isAutoJump: Boolean = binding.chatMessageEdit.visibility == View.VISIBLE
        if (isAutoJump) {
            if (binding.emoticonPickerView.visibility != View.VISIBLE) showKeyboard(binding.chatMessageEdit) else adjustLayout(
                true
            )
        } else {
            adjustLayout(true)
        }

        var content: String
        if (keyString != null && keyString.contains("@")) {
            content = keyString
        } else {
            // Keys without "@" replace the single character just before start. For example, with
            // key "Ann" and start 5, the character at index 4 is removed and the coloured "Ann" is
            // inserted at index 4.
            binding.chatMessageEdit.editableText.replace(start - 1, start, "")
            content = "" + keyString
            start -= 1
        }
        val messageSpan = SpannableString(content)
        val span = ForegroundColorSpan(Color.parseColor(MENTION_COLOR))
        messageSpan.setSpan(span, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.chatMessageEdit.editableText.insert(start, messageSpan)
    }

    /**
     * Re-inserts the text in [start, end) as a coloured span. Bounds outside the current text make
     * substring throw.
     */
    override fun onRangeHighlight(start: Int, end: Int) {
        val content: String = binding.chatMessageEdit.text.toString()
        val contentCompent: String = content.substring(start, end)
        val messageSpan = SpannableString(contentCompent)
        val span = ForegroundColorSpan(Color.parseColor(MENTION_COLOR))
        messageSpan.setSpan(span, 0, contentCompent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.chatMessageEdit.editableText.replace(start, end, messageSpan)
    }

    override fun onEmoticonFocusRequest() {
        // The 100 ms delay lets the picker's own handling finish before focus and the keyboard are
        // requested.
        binding.chatMessageEdit.postDelayed(object : Runnable {
            override fun run() {
                showKeyboard(binding.chatMessageEdit)
            }
        }, 100)
    }

    override fun onCategoryChanged(category: String, item: String) {}

    /**
     * The container has to store the chat info first, because the session reads game id, group
     * name and group id back from the container's getters. The presenter then registers itself as
     * the session's text-change listener.
     */
    fun initSession(account: String, gameId: Long, groupId: Long, groupName: String) {
        container.setChatInfo(account, gameId, groupId, groupName)
        val session = ChatSession(container.getActivity(), account)
        session.setGameId(container.getGameId())
        session.setGroupName(container.getGroupName())
        session.setGroupId(container.getGroupId())
        chatSession = session
        session.setTextChangeListener(this)
    }

    fun reportClick(clickId: Int) {
        // Each report carries the current game id as a string and the group name, tagged with the
        // given click id.
        val event = Statistics.getInstance().newEvent()
        event.put("gameId", container.getGameId().toString())
        event.put("groupName", container.getGroupName())
        event.report(clickId)
    }

    fun resetInput(clear: Boolean) {
        chatSession?.reset()
        // Clearing the field with setText triggers the text watcher, so the session is also told
        // about the change after reset.
        if (clear) binding.chatMessageEdit.setText("")
        updateButtons(binding.chatMessageEdit)
    }

    fun showEmoticonPicker() {
        // Passing false hides the keyboard before the picker appears, so the two are never shown
        // together by this path.
        adjustLayout(false)
        binding.chatMessageEdit.requestFocus()
        binding.emoticonPickerView.visibility = View.VISIBLE
        binding.emoticonPickerView.show(this)
        container.getListener().refreshMessageList()
    }

    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        if (!softInputActive) {
            editText.setSelection(editText.text.length)
            softInputActive = true
        }
        // Shows the soft input without flags, then lets the listener refresh the message list for
        // the smaller visible area.
        val inputManager: InputMethodManager = container.getActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
        container.getListener().refreshMessageList()
    }

    fun adjustLayout(forceKeyboard: Boolean) {
        // Pins the content height to the screen height minus the status bar before the keyboard or
        // picker changes what is visible.
        contentView?.layoutParams?.height =
            DensityUtil.getScreenHeight() - StatusBarHelper.INSTANCE.getStatusBarHeight(container.getActivity())
        if (forceKeyboard) {
            if (binding.emoticonPickerView.visibility == View.VISIBLE) hideEmoticonPicker()
            showKeyboard(binding.chatMessageEdit)
        } else {
            hideKeyboard()
        }
    }

    fun toggleEmoticonPicker() {
        contentView?.layoutParams?.height =
            DensityUtil.getScreenHeight() - StatusBarHelper.INSTANCE.getStatusBarHeight(container.getActivity())
        // Only a picker that is GONE counts as hidden here. An INVISIBLE picker goes down the hide
        // branch.
        if (binding.emoticonPickerView.visibility == View.GONE) showEmoticonPicker() else hideEmoticonPicker()
    }

    fun updateButtons(editText: EditText) {
        // Input that is empty after trimming swaps the send button for the picture button, so
        // exactly one of the two is visible.
        val text: String = TextUtil.trimText(editText.text.toString())
        if (!TextUtils.isEmpty(text)) {
            binding.chatMessageSendButton.visibility = View.VISIBLE
            binding.chatMessageChoosePicture.visibility = View.GONE
        } else {
            binding.chatMessageChoosePicture.visibility = View.VISIBLE
            binding.chatMessageSendButton.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        // Views are matched by reference and any other view is ignored. Each action runs before
        // its click is reported.
        if (view == binding.chatMessageSendButton) {
            sendMessage()
            reportClick(AppSettings.getSendClickId())
        } else if (view == binding.chatMessageChoosePicture) {
            pickImages()
            reportClick(AppSettings.getPictureClickId())
        } else if (view == binding.chatMessageChooseEmotion) {
            toggleEmoticonPicker()
            reportClick(AppSettings.getEmoticonClickId())
        }
    }

    /**
     * Returns the picker's visibility from before the call. The hide is queued rather than done at
     * once, so a caller sees the old state.
     */
    fun toggleEmoticons(forceShow: Boolean): Boolean {
        val isVisible: Boolean = binding.emoticonPickerView.visibility == View.VISIBLE
        scheduleHide(forceShow)
        return isVisible
    }

    fun scheduleHide(immediate: Boolean) {
        if (hidePickerTask == null) {
            hidePickerTask = object : Runnable {
                override fun run() {
                    hideKeyboard()
                    hideEmoticonPicker()
                }
            }
        }
        // If not immediate, the hide waits one double-tap timeout from ViewConfiguration before
        // running.
        val delay: Long = if (immediate) 0 else ViewConfiguration.getDoubleTapTimeout().toLong()
        binding.root.postDelayed(hidePickerTask, delay)
    }

    fun hideEmoticonPicker() {
        binding.emoticonPickerView.visibility = View.GONE
    }

    fun hideKeyboard() {
        softInputActive = false
        val inputManager: InputMethodManager = container.getActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Uses the text field's window token and then clears its focus, so focus listeners see the
        // change.
        inputManager.hideSoftInputFromWindow(binding.chatMessageEdit.windowToken, 0)
        binding.chatMessageEdit.clearFocus()
    }

    /**
     * Listeners are attached before resetInput(false), so the first updateButtons call sets the
     * initial button state without clearing the text.
     */
    fun initViews() {
        bindClickListeners()
        setupEditText()
        resetInput(false)
    }

    fun bindClickListeners() {
        binding.chatMessageChooseEmotion.setOnClickListener(this)
        binding.chatMessageSendButton.setOnClickListener(this)
        binding.chatMessageChoosePicture.setOnClickListener(this)
        binding.chatMessageEdit.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Reacts only to ACTION_DOWN and returns false, so the EditText still gets the
                // touch and can place its cursor.
                if (event.action == MotionEvent.ACTION_DOWN) adjustLayout(true)
                return false
            }
        })
    }

    fun setupEditText() {
        binding.chatMessageEdit.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.chatMessageEdit.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                // Runs on both gaining and losing focus, and the hint is removed either way.
                binding.chatMessageEdit.hint = ""
                updateButtons(binding.chatMessageEdit)
            }
        })
        binding.chatMessageEdit.addTextChangedListener(object : TextWatcher {
            // Start and length of the last change, used in afterTextChanged
            var changeStart: Int = 0
            var changeCount: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                chatSession?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                changeStart = start
                changeCount = count
                chatSession?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable) {
                updateButtons(binding.chatMessageEdit)
                ChatCounter.replaceEmoticons(container.getActivity(), s, changeStart, changeCount)
                // The cursor is read after emoticon replacement, so trimming starts from the
                // cursor's position after that edit.
                var cursor: Int = binding.chatMessageEdit.selectionEnd
                // The watcher removes itself while deleting, so each delete does not re-enter
                // afterTextChanged.
                binding.chatMessageEdit.removeTextChangedListener(this)
                // Delete characters before the cursor until the text fits the configured maximum length
                while (TextUtil.getTextLength(s.toString()) > ChatConfig.getInstance().maxInputLength && cursor > 0) {
                    // For example, with a maximum of 10, a length of 12 and the cursor at 12, two
                    // characters are deleted and the cursor ends at 10. Trimming also stops at the
                    // front of the text even if the text is still too long.
                    s.delete(cursor - 1, cursor)
                    cursor--
                }
                binding.chatMessageEdit.setSelection(cursor)
                binding.chatMessageEdit.addTextChangedListener(this)
                chatSession?.afterTextChanged(s)
            }
        })
    }

    fun notifyAccount(account: String) {
        chatSession?.insertAccount(account)
    }

    fun pauseSession() {
        chatSession?.reset()
    }

    fun sendMessage() {
        // Without a network the user gets a toast and the input is kept as it is.
        if (!NetworkChecker.isNetworkAvailable(container.getActivity())) {
            ToastUtils.showToast(R.string.chat_no_net)
            return
        }
        val text: String = binding.chatMessageEdit.text.toString()
        // Only zero-length text is rejected here; untrimmed whitespace is still sent.
        if (TextUtils.isEmpty(text)) return
        // Mentioned accounts are copied into a new list, so later session resets do not alter the
        // message's account list.
        val accounts: ArrayList<String> = ArrayList()
        val mentioned: List<String>? = chatSession?.getAccounts()
        if (mentioned != null) accounts.addAll(mentioned)
        // The type is 1 when the session reports an auto message and 3 otherwise, including when
        // no session exists.
        val type: Int = if (chatSession?.isAutoMessage() ?: false) 1 else 3
        val holder = MessageFactory.createTextMessageWithMentions(container.getSessionId(), text, accounts, type)
        container.getListener().sendMessage(holder)
        resetInput(true)
    }

    fun pickImages() {
        val task = PicPicker()
        // Picking is capped at 9 images, and the picked list goes straight to the listener's
        // sendMessageList.
        task.setMaxCount(9)
        task.setListener(object : PicPicker.Listener {
            override fun onPicked(picList: ArrayList<PictureItem>) {
                container.getListener().sendMessageList(picList)
            }
        })
        val builder = com.lxj.xpopup.XPopup.Builder(container.getActivity())
        builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.TranslateAlphaFromBottom)
        // The popup closes on back and is destroyed on dismiss, so every call to pickImages builds
        // a new picker.
        builder.dismissOnBackPressed(true)
        builder.isDestroyOnDismiss(true)
        val popupView: BasePopupView = PickImageView(container.getActivity(), task)
        builder.asCustom(popupView)
        popupView.show()
    }
}
