package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

/**
 * Utility class for managing two-button toggle groups.
 * 
 * Listeners will be notified when a button is selected.
 */
public class ToggleGroup {
    
    /**
     * Holds 0 or 1 and starts at 0; only a click or a direct write changes it.
     */
    public int selectedIndex;
    
    private List<Listener> listeners = new ArrayList<Listener>();
    /**
     * Lets the anonymous click listener hand this group to listeners.
     */
    private ToggleGroup self = this;
    
    private Button[] buttons = new Button[2];
    
    /** Creates a manager for the first two buttons found in the given view group. */
    public ToggleGroup(View viewGroup) {
        // The view must be a ViewGroup with at least two Button children; otherwise the cast or
        // the listener setup below throws.
        int buttonIndex = 0;
        
        for (int childIndex = 0;
                childIndex < ((ViewGroup) viewGroup).getChildCount() 
                        && buttonIndex < buttons.length;
                ++childIndex) {
            View view = ((ViewGroup) viewGroup).getChildAt(childIndex);
            if (view instanceof Button) {
                buttons[buttonIndex] = (Button) view;
                ++buttonIndex;
            }
        }
        
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button button = (Button) view;
                // Only the two buttons get this listener, so any click that is not on the first
                // button selects the second.
                if (button == buttons[0]) {
                    buttons[0].setSelected(true);
                    buttons[1].setSelected(false);
                    selectedIndex = 0;
                } else {
                    buttons[0].setSelected(false);
                    buttons[1].setSelected(true);
                    selectedIndex = 1;
                }
                
                // Listeners fire on every click, even when the same button is clicked again.
                for (Listener listener : listeners) {
                    listener.onSelected(self);
                }
            }
        };
        
        buttons[0].setOnClickListener(clickListener);
        buttons[1].setOnClickListener(clickListener);
    }
    
    /** Registers for callbacks, replacing any previous listener. */
    public void setListener(Listener listener) {
        listeners.clear();
        listeners.add(listener);
    }
    
    /**
     * This only marks the button: it does not clear the other button, update selectedIndex or
     * notify listeners. The index must be 0 or 1.
     */
    public void setButtonSelected (int index) {
        buttons[index].setSelected(true);
    }
    
    public void setFirstText(String text) {
        this.buttons[0].setText(text);
    }
    
    public void setSecondText(String text) {
        this.buttons[1].setText(text);
    }
    
    /** Returns index [0,1] of the button that was last selected. */
    public int getSelectedIndex() {
        return selectedIndex;
    }
    
    /** Interface definition for a callback to be invoked when a 
     * toggle group button is selected. */
    public interface Listener extends EventListener {
        /** Called when a button is selected. */
        void onSelected(ToggleGroup toggleGroup);
    }
}
