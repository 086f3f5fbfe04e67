/*
 * Stores six independent view flags (pressed, checked, selected, hovered, enabled and focused) in
 * a mutable bean. All start false, enabled included, so a new instance reports a disabled view
 * until setEnabled(true) is called. The setters never check or link the flags to one another.
 */
package common;

public class ViewState {
 private boolean isPressed;
 private boolean isChecked;
 private boolean isSelected;
 private boolean isHovered;
 private boolean isEnabled;
 private boolean isFocused;

 public boolean isPressed() {
 return isPressed;
 }

 public void setPressed(boolean pressed) {
 isPressed = pressed;
 }

 public boolean isChecked() {
 return isChecked;
 }

 public void setChecked(boolean checked) {
 isChecked = checked;
 }

 public boolean isSelected() {
 return isSelected;
 }

 public void setSelected(boolean selected) {
 isSelected = selected;
 }

 public boolean isHovered() {
 return isHovered;
 }

 public void setHovered(boolean hovered) {
 isHovered = hovered;
 }

 public boolean isEnabled() {
 return isEnabled;
 }

 public void setEnabled(boolean enabled) {
 isEnabled = enabled;
 }

 public boolean isFocused() {
 return isFocused;
 }

 public void setFocused(boolean focused) {
 isFocused = focused;
 }
}
