/*
 * Helper for building SWT forms around one shell's Display, which backs system colors and new
 * fonts. Its factory methods hand this instance to the widget builder classes, so every builder
 * shares it. After widgets exist, the layout helpers align groups by equalizing label widths,
 * setting tab order and matching heights. Static helpers cover combo selection by identity and
 * hover tooltips.
 */
package de.brinebex.enev.ui.util;

import de.brinebex.enev.model.HasRepresentation;
import de.brinebex.enev.ui.util.builder.ButtonBuilder;
import de.brinebex.enev.ui.util.builder.CheckboxBuilder;
import de.brinebex.enev.ui.util.builder.ComboboxBuilder;
import de.brinebex.enev.ui.util.builder.DatePickerBuilder;
import de.brinebex.enev.ui.util.builder.GridBuilder;
import de.brinebex.enev.ui.util.builder.GroupBuilder;
import de.brinebex.enev.ui.util.builder.LabelBuilder;
import de.brinebex.enev.ui.util.builder.PasswordBuilder;
import de.brinebex.enev.ui.util.builder.RadioButtonBuilder;
import de.brinebex.enev.ui.util.builder.TextBuilder;

import java.util.List;
import java.util.stream.Stream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolTip;

public class GuiBuilder {

	public static final int LAYOUT_DEFAULT_MARGIN_TOP = 10;
	public static final int LAYOUT_DEFAULT_MARGIN_BOTTOM = 10;
	public static final int LAYOUT_DEFAULT_MARGIN_LEFT = 10;
	public static final int LAYOUT_DEFAULT_MARGIN_RIGHT = 10;
	
	public static final int LAYOUT_DEFAULT_MARGIN_WIDTH = 8;
	public static final int LAYOUT_DEFAULT_MARGIN_HEIGHT = 8;
	
	public static final int TEXT_DEFAULT_WIDTH = 224;
	public static final int TEXT_DEFAULT_WIDTH_IN_ROW_LAYOUT = 209;
	public static final int DATETIME_DEFAULT_WIDTH = 236;
	
	/**
	 * Created with a null device and held in static fields, so every GuiBuilder instance shares
	 * the same Color objects.
	 */
	public static final Color ERROR_COLOR = new Color(null, new RGB(200, 50, 20));
	public static final Color IS_MANDATORY_BLACK = new Color(null, new RGB(0, 0, 0));
	public static final Color DEACTIVATED_COLOR = new Color(null, new RGB(109, 109, 109));
	
	private final Display display;
	
	/**
	 * Only the shell's Display is kept, so the shell must be non-null when the builder is created.
	 */
	public GuiBuilder(Shell shell) {
		this.display = shell.getDisplay();
	}
	
	public Display getDisplay() {
		return this.display;
	}
	
	/**
	 * GridLayout applies marginLeft and marginWidth together, so with these constants content sits
	 * 10 + 8 = 18 pixels from each edge.
	 */
	public GridLayout createDefaultLayout(int columns, boolean makeColumnsEqualWidth) {
		GridLayout glParent = new GridLayout(columns, makeColumnsEqualWidth);
		
		glParent.marginTop = LAYOUT_DEFAULT_MARGIN_TOP;
		glParent.marginBottom = LAYOUT_DEFAULT_MARGIN_BOTTOM;
		glParent.marginRight = LAYOUT_DEFAULT_MARGIN_RIGHT;
		glParent.marginLeft = LAYOUT_DEFAULT_MARGIN_LEFT;

		glParent.marginHeight = LAYOUT_DEFAULT_MARGIN_HEIGHT;
		glParent.marginWidth = LAYOUT_DEFAULT_MARGIN_WIDTH;
		
		return glParent;
	}
	
	/**
	 * With both expand flags set, the content stretches to fill the visible area instead of
	 * keeping its own size.
	 */
	public ScrolledComposite createScrollable(Composite parent) {
		ScrolledComposite sc = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		return sc;
	}
	
	public Link createLink(Composite parent, String label, String url) {
		// Only the URL is wrapped in the anchor tag, so only that part is clickable; selecting it
		// opens the URL with the platform's default program, and default selection does nothing.
		Link link = new Link(parent, 0);
		link.setText(label + " <a>" + url + "</a>");
		link.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Program.launch(url);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		return link;
	}
	
	
	/**
	 * Direct StyledText children with a horizontal span of 1 across all groups are measured, and
	 * the widest preferred width becomes the widthHint of every StyledText child, spanned ones
	 * included. For example, labels 80 and 120 pixels wide both get 120. With no such label the
	 * hint is SWT.DEFAULT, which means preferred size. Every StyledText child must carry GridData.
	 */
	public void equalizeLabelSizes(Composite... groups) {
		
		int labelSize = Stream.of(groups)
				.flatMap(g -> Stream.of(g.getChildren()))
				.filter(child -> {
					//Für alle Labels, welche keinen eigenen span benötigen
					if(child instanceof StyledText) {
						StyledText text = (StyledText) child;
						if(text.getLayoutData() instanceof GridData) {
							if(((GridData) text.getLayoutData()).horizontalSpan == 1) return true;
						}
					}
					return false;
				})
				.map(child -> (StyledText) child)
				.mapToInt(text -> text.computeSize(SWT.DEFAULT, SWT.DEFAULT).x) //-> Labelgröße
				.max().orElse(SWT.DEFAULT); //Größte Labelgröße
			
			for(Composite group : groups) {
				for (Control c : group.getChildren()) {
					//Falls das Kind ein Label ist, passe die Größe an
					if(c instanceof StyledText)
						((GridData)c.getLayoutData()).widthHint = labelSize;
				}
			}
	} 
	
	/**
	 * The tab list keeps each group's non-label children in their creation order, so tabbing moves
	 * only between input widgets.
	 */
	public void automateTabOrder(Group... groups) {
		for(Group group : groups) {
			Control[] order = Stream.of(group.getChildren())
			.filter(c -> !(c instanceof StyledText)) //Labels ausfiltern
			.toArray(Control[]::new); //Als Controls ausgeben
			
			group.setTabList(order);
		}
	}
	
	/**
	 * Each group's preferred height is computed, and the tallest one becomes the heightHint of all
	 * groups. For example, heights 150 and 210 both become 210. Every group needs GridData as its
	 * layout data.
	 */
	public void calculateAndSetHeight(Composite... groups) {
		int groupHeight = Stream.of(groups)
			.mapToInt(g -> g.computeSize(SWT.DEFAULT, SWT.DEFAULT).y)
			.max()
			.orElse(SWT.DEFAULT);
			
			Stream.of(groups)
			.map(g -> (GridData)g.getLayoutData())
			.forEach(data -> data.heightHint = groupHeight);
	}
	
	/**
	 * System colors belong to the Display, so callers must not dispose the returned Color.
	 */
	public Color getColor(int color) {
		return this.display.getSystemColor(color);
	}
	
	/**
	 * Copies the name and height from the first FontData of the given font. The caller owns the
	 * new Font and must dispose it.
	 */
	public Font createFont(Font font, int styles) {
		FontData fontData = font.getFontData()[0];
		return new Font(this.display, fontData.getName(), fontData.getHeight(), styles);
	}
	
	/**
	 * Same as the other overload, but takes the height in points from the size argument instead of
	 * the source font.
	 */
	public Font createFont(Font font, int size, int styles) {
		FontData fontData = font.getFontData()[0];
		return new Font(this.display, fontData.getName(), size, styles);
	}

	/**
	 * Items are compared by identity, not equals. Item order must match the combo's item order,
	 * and a missing value leaves the current selection unchanged.
	 */
	public static <T extends HasRepresentation> void setComboboxSelection(Combo component, T[] values, T selected) {
		for (int i = 0; i < values.length; i++) {
			if(values[i] == selected) component.select(i);
		}
	}
	
	public static <T extends HasRepresentation> void setComboboxSelection(Combo component, List<T> values, T selected) {
		for (int i = 0; i < values.size(); i++) {
			if(values.get(i) == selected) component.select(i);
		}
	}

	/**
	 * Auto-hide is off, so only the mouse enter and exit listeners show or hide the balloon; it
	 * has an empty title and belongs to the control's shell.
	 */
	public static void tooltip(Control control, String tooltip) {
		ToolTip tip = new ToolTip(control.getShell(), SWT.BALLOON);
		tip.setText("");
		tip.setMessage(tooltip);
		tip.setAutoHide(false);
		
		control.addMouseTrackListener(new MouseTrackAdapter() {
			
			@Override
			public void mouseEnter(MouseEvent e) {
				tip.setVisible(true);
			}
			
			@Override
			public void mouseExit(MouseEvent e) {
				tip.setVisible(false);
			}
		});
	}
	


	public GridBuilder grid(Composite parent, int columns) {
		return new GridBuilder(this, parent, columns);
	}
	
	public GroupBuilder group(Composite parent, String label) {
		return new GroupBuilder(this, parent, label);
	}
	
	public RadioButtonBuilder radio(Composite parent, String label) {
		return new RadioButtonBuilder(this, parent, label);
	}

	public LabelBuilder label(Composite parent, String label) {
		return new LabelBuilder(this, parent, false, label);
	}
	
	public LabelBuilder multilineLabel(Composite parent, String label) {
		return new LabelBuilder(this, parent, true, label);
	}
	
	/**
	 * Takes up a grid cell with an empty, disabled label.
	 */
	public LabelBuilder filler(Composite parent) {
		return new LabelBuilder(this, parent, false, "")
				.enabled(false);
	}
	
	public TextBuilder text(Composite parent) {
		return new TextBuilder(this, parent, SWT.BORDER);
	}
	public TextBuilder textarea(Composite parent) {
		return new TextBuilder(this, parent,  SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
	}
	
	public PasswordBuilder password(Composite parent) {
		return new PasswordBuilder(this, parent);
	}
	
	public ButtonBuilder button(Composite parent, String label) {
		return new ButtonBuilder(this, parent, label);
	}
	
	public ButtonBuilder button(Composite parent, Image image) {
		return new ButtonBuilder(this, parent, image);
	}
	
	public CheckboxBuilder checkbox(Composite parent, String label) {
		return new CheckboxBuilder(this, parent, label);
	}
	
	public ComboboxBuilder combobox(Composite parent, HasRepresentation[] values) {
		return new ComboboxBuilder(this, parent, values);
	}
	
	public DatePickerBuilder date(Composite parent) {
		return new DatePickerBuilder(this, parent);
	}
	
	/**
	 * A container is simply a one-column grid.
	 */
	public GridBuilder container(Composite parent) {
		return this.grid(parent, 1);
	}
	

	public static final boolean DEBUG_BUILDER = false;
}
