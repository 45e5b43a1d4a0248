/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. The form screen, built in code from the schema: one labelled input a
 * field (text, date picker, number, check box, dropdown of the schema's choices or of the host's records) and a
 * submit button. Submitting checks the required fields and the number and date formats; with an error the form
 * stays open and shows it under the field, else the host gets showDialog() then onFormSubmitted(answers), the
 * answers being one JSON object (key: text, number, true/false, or the chosen option's id). With saved answers
 * the same fields are shown read-only, record ids being replaced by the titles the host sends (DataContract).
 */
package com.quanevan.androidtruforms;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quanevan.androidtruforms.exceptions.UnableToParseSchemaException;
import com.quanevan.androidtruforms.interfaces.DataContract;
import com.quanevan.androidtruforms.interfaces.TitlesListContract;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * newInstance keeps the schema and the saved answers in the fragment's arguments, and a non-null
 * answers string makes the form read-only. onCreateView parses the schema once per view,
 * rebuilding fieldViews in schema order with the labels in the language SharedData holds at that
 * moment. onViewCreated then asks the host (the attached context unless SchemaViews set it first)
 * for each source field's options, or, when read-only, for the titles of saved record ids. submit
 * runs every field through readAnswer, shows each field's error, and calls the host only when all
 * fields pass and it implements OnFormActionsListener.
 */
public class TruFormFragment extends Fragment {

    public interface OnFormActionsListener {
        void showDialog();

        void onFormSubmitted(String data);

        void onFormFailed();
    }

    private static final String ARG_FORM_TYPE = "form_type";
    private static final String ARG_SCHEMA = "schema";
    private static final String ARG_VALUES = "values";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /** The object that receives the form's calls; the hosting activity when not set. */
    Object host;
    private final List<FieldView> fieldViews = new ArrayList<>();
    private String language;

    /** One field on screen: its input, its error line and, for dropdowns, the ids and titles shown. */
    private static final class FieldView {
        final FormSchema.Field field;
        View input;
        TextView error;
        final List<String> ids = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        ArrayAdapter<String> adapter;
        /** Read-only: the saved value, and whether a title replaced it. */
        String savedValue;
        boolean titled;

        FieldView(FormSchema.Field field) {
            this.field = field;
        }
    }

    static TruFormFragment newInstance(int formType, String schema, String values) {
        TruFormFragment fragment = new TruFormFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FORM_TYPE, formType);
        args.putString(ARG_SCHEMA, schema);
        args.putString(ARG_VALUES, values);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (host == null) {
            host = context;
        }
    }

    private boolean isReadOnly() {
        return requireArguments().getString(ARG_VALUES) != null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        language = SharedData.getInstance().getLanguage();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        column.setPadding(padding, padding, padding, padding);
        scroll.addView(column);
        fieldViews.clear();
        try {
            JSONObject values = isReadOnly()
                    ? FormSchema.parseValues(requireArguments().getString(ARG_VALUES)) : null;
            for (FormSchema.Field field : FormSchema.parse(requireArguments().getString(ARG_SCHEMA))) {
                FieldView fieldView = new FieldView(field);
                fieldViews.add(fieldView);
                addField(column, fieldView, values);
            }
        } catch (UnableToParseSchemaException e) {
            if (host instanceof OnFormActionsListener) {
                ((OnFormActionsListener) host).onFormFailed();
            }
            return scroll;
        }
        if (!isReadOnly()) {
            Button submit = new Button(context);
            submit.setText(word("Submit", "Envoyer"));
            submit.setTag("submit");
            submit.setOnClickListener(v -> submit());
            column.addView(submit, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return scroll;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isReadOnly()) {
            boolean hasRecordIds = false;
            for (FieldView fieldView : fieldViews) {
                hasRecordIds |= fieldView.field.source != null && fieldView.savedValue != null;
            }
            if (hasRecordIds && host instanceof DataContract) {
                ((DataContract) host).onRequestData(this::onTitleLoaded);
            }
            return;
        }
        for (FieldView fieldView : fieldViews) {
            if (fieldView.field.source != null && host instanceof TitlesListContract) {
                ((TitlesListContract) host).onRequestTitlesList(
                        option -> addOption(fieldView, option), fieldView.field.source);
            }
        }
    }

    private void addField(LinearLayout column, FieldView fieldView, JSONObject values) {
        Context context = column.getContext();
        FormSchema.Field field = fieldView.field;
        String title = FormSchema.text(field.title, language, humanize(field.key));
        TextView label = new TextView(context);
        label.setText(field.required && values == null ? title + " *" : title);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(0, dp(12), 0, dp(4));
        column.addView(label);

        if (values != null) {
            TextView shown = new TextView(context);
            shown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            shown.setTag(field.key);
            if (values.has(field.key) && !values.isNull(field.key)) {
                fieldView.savedValue = String.valueOf(values.opt(field.key));
                shown.setText(shownValue(field, values.opt(field.key)));
            }
            fieldView.input = shown;
            column.addView(shown);
            return;
        }

        View input;
        switch (field.kind) {
            case BOOLEAN:
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(title);
                label.setVisibility(View.GONE);
                input = checkBox;
                break;
            case CHOICE:
            case SOURCE:
                fieldView.ids.add("");
                fieldView.titles.add("—");
                for (int i = 0; i < field.choices.size(); i++) {
                    fieldView.ids.add(field.choices.get(i));
                    fieldView.titles.add(FormSchema.text(field.choiceTitles.get(i), language, field.choices.get(i)));
                }
                fieldView.adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                        fieldView.titles);
                fieldView.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
                spinner.setAdapter(fieldView.adapter);
                input = spinner;
                break;
            case DATE:
                EditText date = new EditText(context);
                date.setHint(DATE_PATTERN);
                date.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                date.setFocusable(false);
                date.setOnClickListener(v -> pickDate(date));
                input = date;
                break;
            case NUMBER:
            case INTEGER:
                EditText number = new EditText(context);
                number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | (field.kind == FormSchema.Kind.NUMBER ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
                input = number;
                break;
            default:
                input = new EditText(context);
        }
        input.setTag(field.key);
        fieldView.input = input;
        column.addView(input, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView error = new TextView(context);
        error.setTextColor(Color.rgb(0xC6, 0x28, 0x28));
        error.setVisibility(View.GONE);
        fieldView.error = error;
        column.addView(error);
    }

    private String shownValue(FormSchema.Field field, Object value) {
        if (field.kind == FormSchema.Kind.BOOLEAN) {
            return Boolean.TRUE.equals(value) || "true".equals(String.valueOf(value))
                    ? word("Yes", "Oui") : word("No", "Non");
        }
        int choice = field.choices.indexOf(String.valueOf(value));
        if (choice >= 0) {
            return FormSchema.text(field.choiceTitles.get(choice), language, field.choices.get(choice));
        }
        return String.valueOf(value);
    }

    private void pickDate(EditText date) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(requireContext(), (picker, year, month, day) ->
                date.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** An option sent by the host: a plain title, or {"id", "title", "source"}. */
    private void addOption(FieldView fieldView, String option) {
        String[] parsed = parseOption(option);
        if (parsed[2] != null && !parsed[2].equalsIgnoreCase(fieldView.field.source)) {
            return;
        }
        if (!fieldView.ids.contains(parsed[0])) {
            fieldView.ids.add(parsed[0]);
            fieldView.titles.add(parsed[1]);
            fieldView.adapter.notifyDataSetChanged();
        }
    }

    /** A title sent for a saved record id: it replaces the id it names, or else the first id not yet titled. */
    private void onTitleLoaded(String title) {
        String[] parsed = parseOption(title);
        boolean hasId = !parsed[0].equals(parsed[1]) || parsed[2] != null;
        for (FieldView fieldView : fieldViews) {
            if (fieldView.field.source == null || fieldView.savedValue == null) continue;
            if (hasId ? parsed[0].equals(fieldView.savedValue)
                    && (parsed[2] == null || parsed[2].equalsIgnoreCase(fieldView.field.source))
                    : !fieldView.titled && !isTitleShown(parsed[1])) {
                ((TextView) fieldView.input).setText(parsed[1]);
                fieldView.titled = true;
                if (!hasId) return;
            }
        }
    }

    private boolean isTitleShown(String title) {
        for (FieldView fieldView : fieldViews) {
            if (fieldView.titled && title.contentEquals(((TextView) fieldView.input).getText())) return true;
        }
        return false;
    }

    private static String[] parseOption(String option) {
        try {
            JSONObject object = new JSONObject(option);
            String title = object.optString("title");
            return new String[]{object.optString("id", title), title,
                    object.has("source") ? object.optString("source") : null};
        } catch (JSONException e) {
            return new String[]{option, option, null};
        }
    }

    private void submit() {
        JSONObject answers = new JSONObject();
        boolean valid = true;
        for (FieldView fieldView : fieldViews) {
            String error = null;
            try {
                error = readAnswer(fieldView, answers);
            } catch (JSONException e) {
                error = e.getMessage();
            }
            fieldView.error.setText(error);
            fieldView.error.setVisibility(error == null ? View.GONE : View.VISIBLE);
            valid &= error == null;
        }
        if (!valid || !(host instanceof OnFormActionsListener)) {
            return;
        }
        OnFormActionsListener listener = (OnFormActionsListener) host;
        listener.showDialog();
        listener.onFormSubmitted(answers.toString());
    }

    /** Puts the field's answer in answers; returns the error to show, or null. */
    private String readAnswer(FieldView fieldView, JSONObject answers) throws JSONException {
        FormSchema.Field field = fieldView.field;
        String required = word("This field is required", "Ce champ est obligatoire");
        if (field.kind == FormSchema.Kind.BOOLEAN) {
            boolean checked = ((CheckBox) fieldView.input).isChecked();
            if (field.required && !checked) return required;
            answers.put(field.key, checked);
            return null;
        }
        String text;
        if (fieldView.input instanceof Spinner) {
            int position = ((Spinner) fieldView.input).getSelectedItemPosition();
            text = position < 0 ? "" : fieldView.ids.get(position);
        } else {
            text = ((EditText) fieldView.input).getText().toString().trim();
        }
        if (text.isEmpty()) {
            return field.required ? required : null;
        }
        switch (field.kind) {
            case INTEGER:
                try {
                    answers.put(field.key, Long.parseLong(text));
                } catch (NumberFormatException e) {
                    return word("Enter a whole number", "Entrez un nombre entier");
                }
                return null;
            case NUMBER:
                try {
                    answers.put(field.key, Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    return word("Enter a number", "Entrez un nombre");
                }
                return null;
            case DATE:
                SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
                format.setLenient(false);
                try {
                    format.parse(text);
                } catch (ParseException e) {
                    return word("Enter a date as yyyy-mm-dd", "Entrez une date au format aaaa-mm-jj");
                }
                // fall through: a date is sent as its text
            default:
                answers.put(field.key, text);
                return null;
        }
    }

    private String word(String english, String french) {
        return "fr".equalsIgnoreCase(language) ? french : english;
    }

    private static String humanize(String key) {
        String words = key.replace('_', ' ').trim();
        return words.isEmpty() ? key : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
