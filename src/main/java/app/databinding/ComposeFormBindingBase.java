/*
 * Base for a form binding that holds a dropdown, a radio group, a subject input and a submit
 * button, plus a FormViewModel slot for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import features.login.FormViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ComposeFormBindingBase extends ViewDataBinding {
   public static final int layoutId = 0;
   public final AutoCompleteTextView dropdown;
   /**
    * Not final, so a subclass can assign it when its variable is set.
    */
   public FormViewModel model;
   public final RadioGroup radioGroup;
   public final Button submitButton;
   public final TextInputEditText subjectInput;

   public ComposeFormBindingBase(Object _bindingComponent, View _root, AutoCompleteTextView dropdown, Button submitButton, RadioGroup radioGroup, TextInputEditText subjectInput) {
      // Passes 1 as the count of observable fields this binding can register.
      super(_bindingComponent, _root, 1);
      this.dropdown = dropdown;
      this.submitButton = submitButton;
      this.radioGroup = radioGroup;
      this.subjectInput = subjectInput;
   }
}
