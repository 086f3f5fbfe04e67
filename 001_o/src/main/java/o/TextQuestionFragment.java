/*
 * Shows one survey question as a label above a free-text answer field and writes each edit back
 * into the question. onCreate reads the question and the container-height flag from the arguments
 * that newInstance stores. onViewCreated finds and sizes the views. onFragmentViewReady then binds
 * the question, and a delayed task attaches this fragment as the field's text watcher.
 * onDestroyView removes the watcher and any task still pending.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.instabug.survey.R;
import com.instabug.survey.models.b;

public abstract class TextQuestionFragment extends QuestionFragment implements TextWatcher {
    protected EditText answerEditText;
    private Runnable addWatcherTask;

    /**
     * Writes the stored answer into the field only when JNIDtsCfgAndr_getDtsInstallPath returns a
     * non-empty string and the field exists; otherwise the field keeps whatever it has.
     */
    private void restoreAnswer(b surveyQuestion) {
        if (surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath() != null && !surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath().isEmpty() &&
                answerEditText != null) {
            answerEditText.setText(surveyQuestion.JNIDtsCfgAndr_getDtsInstallPath());
        }
    }

    /**
     * The instance built is a TextSurveyFragment, and the bundle keys must match the ones onCreate
     * reads. The listener is set directly and is not in the bundle, so only the two bundle values
     * can be read back from the arguments.
     */
    public static TextQuestionFragment newInstance(boolean shouldChangeContainerHeight, b question, QuestionChangeListener listener) {
        TextSurveyFragment fragmentTextSurvey = new TextSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        fragmentTextSurvey.setArguments(bundle);
        fragmentTextSurvey.setListener(listener);
        return fragmentTextSurvey;
    }

    public void bindQuestion(b surveyQuestion) {
        // The Runnable captures this local copy, so the posted task still holds the field after
        // onDestroyView clears answerEditText.
        final EditText finalAnswerEditText = answerEditText;
        if (questionTextView != null && finalAnswerEditText != null) {
            // If JNIDtsCfgAndr_getApkName returns null, the question text stays null, and neither
            // the text nor the label link is set.
            String questionText = surveyQuestion.JNIDtsCfgAndr_getApkName() != null ? formatAnswer(surveyQuestion.JNIDtsCfgAndr_getApkName()) : null;

            if (questionText != null) {
                questionTextView.setText(questionText);

                ViewHelper.setLabelFor(questionTextView, finalAnswerEditText.getId());
            }

            finalAnswerEditText.setHint(getString(R.string.instabug_str_hint_enter_your_answer));

            // The watcher is attached after a short delay so that restoring the answer does not trigger it.
            addWatcherTask = new Runnable() {
                @Override
                public void run() {
                    finalAnswerEditText.addTextChangedListener(TextQuestionFragment.this);
                }
            };
            // The 200 ms delay means the restoreAnswer call just below runs before the watcher is
            // attached.
            finalAnswerEditText.postDelayed(addWatcherTask, 200);

            restoreAnswer(surveyQuestion);
        }
    }

    @Override
    public void onFragmentViewReady(View view, Bundle bundle) {
        // Binding runs only when onCreate found a question in the arguments. The view is made
        // focusable in touch mode before that.
        super.onFragmentViewReady(view, bundle);

        view.setFocusableInTouchMode(true);
        if (question != null) {
            bindQuestion(question);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        final EditText finalAnswerEditText = answerEditText;

        if(finalAnswerEditText!= null){
            // The listener is removed whenever the field exists. The pending task is cancelled,
            // and both references cleared, only when bindQuestion posted a task.
            finalAnswerEditText.removeTextChangedListener(this);

            if(addWatcherTask != null){
                finalAnswerEditText.removeCallbacks(addWatcherTask);
                addWatcherTask = null;
                answerEditText = null;
            }
        }
    }

    /**
     * Returns its input unchanged. bindQuestion passes the question text through this method, so a
     * subclass can override it to change what the label shows.
     */
    protected String formatAnswer(String answer) {
        return answer;
    }

    @Override
    public void onDetach() {
        // Clearing the listener here means later edits are still written into the question but are
        // no longer reported to it.
        this.listener = null;
        super.onDetach();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag is true when there are no arguments or the key is absent; it is false only when
        // false was stored.
        setShouldChangeContainerHeight(getArguments() == null || getArguments().getBoolean("should_change_container_height", true));
        if (getArguments() != null) {
            // Without arguments, question keeps its current value, and onFragmentViewReady then
            // skips binding if that value is null.
            question = (b) getArguments().getSerializable("question");
        }

    }

    @Override
    protected void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        answerEditText = view.findViewById(R.id.instabug_edit_text_answer);
        final EditText finalAnswerEditText = answerEditText;

        if (finalAnswerEditText != null) {
            // The height comes from a dimension resource. The cast on the next line needs the
            // field's parent to be a RelativeLayout. The bottom margin of 10 is in raw pixels.
            finalAnswerEditText.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);

            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) finalAnswerEditText.getLayoutParams();
            layoutParams.bottomMargin = 10;

            adjustContainer();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    /**
     * Each edit is written into the question through SolveRo and reported to the
     * listener. onDetach clears the listener.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Edits made before a question is set are ignored.
        if (question == null) {
            return;
        }
        question.SolveRo(editable.toString());
        if (listener != null) listener.onQuestionChanged(question);
    }

    public void requestAnswerFocus() {

        // Needs both an attached activity and the answer field; without either, the call does
        // nothing.
        if(getActivity() != null && answerEditText != null) {
            answerEditText.requestFocus();
            KeyboardHelper.showKeyboard(getActivity(), answerEditText);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_dialog_text_survey;
    }


    @Override
    public String getAnswer() {
        // Blank input counts as no answer: "  " gives null, while " a " is returned as is, without
        // trimming.
        if (answerEditText == null || answerEditText.getText().toString().trim().equals("")) return null;
        return answerEditText.getText().toString();
    }
}
