package de.brinebex.enev.ui.tests;

import de.brinebex.enev.core.constants.AppContext;
import de.brinebex.enev.core.settings.SettingsService;
import de.brinebex.enev.ui.GuiStartup;
import de.brinebex.enev.ui.UiState;
import de.brinebex.enev.ui.util.GuiBuilder;
import de.brinebex.enev.ui.util.UIUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.e4.core.commands.ECommandService;
import org.eclipse.e4.core.commands.EHandlerService;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.e4.ui.workbench.UIEvents;
import org.eclipse.e4.ui.workbench.lifecycle.PostContextCreate;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

/**
 * Test driver inside the running workbench: a fragment of de.brinebex.enev.ui, so it sees the GUI's classes. The
 * tests (outside the framework, class Gui) load it through the GUI bundle and call {@link #apply}: the public method
 * of this class with that name and number of arguments, on the caller's thread; the methods do their UI work on the
 * display thread. Only java.* types cross (other values as their name / text).
 * <p>
 * Dialogs: from {@link #watch} on, every 100 ms a timer on the display thread looks for dialog shells (also inside
 * the nested event loop of a modal dialog). Each new one is recorded as "title: texts -> answer" and answered with
 * the next queued button label ({@link #answer}), after the queued field values ({@link #fill}); without one it is
 * closed (Cancel) so that no test hangs; one that stays open after its button is answered again. A native dialog (SWT
 * FileDialog / DirectoryDialog: GTK, out of SWT's reach) gets the next queued answer if it is an absolute path,
 * pasted with xdotool ("/": the proposed file, taken with Return), else Escape; recorded as "Dateiauswahl -> path".
 */
public class GuiDriver implements BiFunction<String, Object[], Object> {

	private final List<String> answers = Collections.synchronizedList(new ArrayList<>());
	private final Map<String, String> fills = Collections.synchronizedMap(new LinkedHashMap<>());
	private final List<String> dialogs = Collections.synchronizedList(new ArrayList<>());
	private final Set<Shell> seen = Collections.newSetFromMap(new WeakHashMap<>());
	private final CountDownLatch started = new CountDownLatch(1);
	private volatile Display display;

	@Override
	public Object apply(String name, Object[] args) {
		// Calls may arrive with any number of arguments; "apply" is skipped so that a name of
		// "apply" with two arguments cannot call this method again without end.
		for (Method method : getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length && !name.equals("apply")) {
				try {
					return method.invoke(this, args);
				} catch (InvocationTargetException e) {
					// The test sees the method's own RuntimeException rather than the reflection
					// wrapper; checked causes are wrapped, keeping the cause.
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
							: new IllegalStateException(name + ": " + e.getCause(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		throw new IllegalArgumentException("GuiDriver has no method " + name + " with " + args.length + " arguments");
	}

	/** Before the application starts: watch for dialogs once the display of this thread exists; note startup end. */
	public void watch(Thread uiThread) {
		Hashtable<String, Object> topic = new Hashtable<>();
		topic.put(EventConstants.EVENT_TOPIC, UIEvents.UILifeCycle.APP_STARTUP_COMPLETE);
		// Registered before the application starts so that the one APP_STARTUP_COMPLETE event is
		// not missed; the latch opens once.
		context().registerService(EventHandler.class, event -> started.countDown(), topic);
		Thread watcher = new Thread(() -> {
			// The display of the UI thread may not exist yet; findDisplay gives null until it
			// does, so this polls every 50 ms.
			while (display == null) {
				display = Display.findDisplay(uiThread);
				sleep(50);
			}
			// The listener and the timer must be set up on the display thread.
			display.asyncExec(() -> {
				display.addListener(SWT.PreExternalEventDispatch, event -> nativeDialog());
				scan();
			});
		}, "gui-test-dialogs");
		watcher.setDaemon(true);
		watcher.start();
	}

	/** Waits for the end of the workbench start (and the processors that run then, e.g. ImportProcessor). */
	public boolean awaitStartup(Integer seconds) throws InterruptedException {
		// On timeout this gives false without touching the display; else the syncExec also waits
		// until everything queued before it on the display has run.
		return started.await(seconds, TimeUnit.SECONDS) && sync(() -> true);
	}

	/** Queues a button label (or an absolute path for a file dialog) for the next dialogs. */
	public void answer(String label) {
		answers.add(label);
	}

	/** Queues a value for a field (Text, Combo, Button) of the next JFace dialog that has it, set before its answer. */
	public void fill(String field, String value) {
		fills.put(field, value);
	}

	/** The dialogs seen since the last call, as "title: texts -> answer". */
	public List<String> dialogs() {
		// Copy and clear under the list's lock, so no dialog recorded between them is lost.
		synchronized (dialogs) {
			List<String> result = new ArrayList<>(dialogs);
			dialogs.clear();
			return result;
		}
	}

	/**
	 * Executes the command as the menu does: through the EHandlerService of the application's context, in its
	 * active leaf (window, part). Result: canExecute, result (the handler's), dialogs, unusedAnswers; an exception
	 * that escaped the handler is thrown.
	 */
	public Map<String, Object> execute(String commandId) {
		Map<String, Object> result = sync(() -> {
			// Without this the handler could run in the window's context instead of the part's.
			activateMainWindow();
			IEclipseContext context = application().getContext();
			ParameterizedCommand command = context.get(ECommandService.class).createCommand(commandId, null);
			EHandlerService handlers = context.get(EHandlerService.class);
			// A new static context for each call, disposed before any failure is thrown.
			IEclipseContext staticContext = EclipseContextFactory.create("GUI test: " + commandId);
			Map<String, Object> values = new LinkedHashMap<>();
			values.put("canExecute", handlers.canExecute(command, staticContext));
			values.put("result", java(handlers.executeHandler(command, staticContext)));
			Object failure = staticContext.get("HandlerServiceImpl.exception"); // what EHandlerService caught
			staticContext.dispose();
			if (failure != null) {
				throw new IllegalStateException("The handler of " + commandId + " failed", (Throwable) failure);
			}
			return values;
		});
		// This wait runs on the caller's thread, so the display keeps dispatching meanwhile.
		sleep(300); // what the handler started asynchronously
		result.put("dialogs", dialogs());
		// Answers the command left unused are dropped, so they cannot answer a dialog of a later
		// command.
		synchronized (answers) {
			result.put("unusedAnswers", new ArrayList<>(answers));
			answers.clear();
		}
		return result;
	}

	/**
	 * What the user sees: perspective, parts (of the active perspective; createdParts: those built), activePart,
	 * dirtyParts, project (its EnEVType), projectName, title, errorLabels (labels in the validation error colour).
	 */
	public Map<String, Object> state() {
		return sync(() -> {
			MApplication application = application();
			EModelService models = application.getContext().get(EModelService.class);
			MWindow window = (MWindow) models.find(UIUtil.MAIN_WINDOW_ID, application);
			EPartService parts = window.getContext().get(EPartService.class);
			MPerspective perspective = models.getActivePerspective(window);
			UiState ui = ContextInjectionFactory.make(UiState.class, application.getContext());

			List<String> all = new ArrayList<>();
			List<String> created = new ArrayList<>();
			List<String> errorLabels = new ArrayList<>();
			for (MPart part : models.findElements(perspective, null, MPart.class)) {
				all.add(part.getElementId());
				// A part without an object has not been built, so it has no widgets to search.
				if (part.getObject() != null) {
					created.add(part.getElementId());
					collectErrorLabels((Control) part.getWidget(), errorLabels);
				}
			}
			List<String> dirty = new ArrayList<>();
			parts.getDirtyParts().forEach(part -> dirty.add(part.getElementId()));

			Map<String, Object> state = new LinkedHashMap<>();
			state.put("perspective", perspective.getElementId());
			state.put("parts", all);
			state.put("createdParts", created);
			state.put("activePart", parts.getActivePart() != null ? parts.getActivePart().getElementId() : null);
			state.put("dirtyParts", dirty);
			state.put("project", ui.isProjectOpened() ? ui.getType().name() : null);
			state.put("projectName", ui.getProjectName());
			state.put("title", window.getLabel());
			state.put("errorLabels", errorLabels);
			return state;
		});
	}

	/** Activates the parts of the active perspective that are not built yet, as the validation does. */
	public void activateParts() {
		sync(() -> {
			MApplication application = application();
			UIUtil.activateAllParts(application, application.getContext().get(EModelService.class),
					((MWindow) application.getSelectedElement()).getContext().get(EPartService.class));
			return null;
		});
	}

	/**
	 * Types into a widget of a part: the part's field with this name (Text: the text; Combo: the item; Button: "true" /
	 * "false"), then waits for the delayed data binding.
	 */
	public void setText(String partId, String field, String value) {
		sync(() -> {
			MApplication application = application();
			MPart part = (MPart) application.getContext().get(EModelService.class).find(partId, application);
			((MWindow) application.getSelectedElement()).getContext().get(EPartService.class).activate(part);
			set(field(part.getObject(), field), field, value);
			return null;
		});
		// Sleeps on the caller's thread, after the sync, so the display can run the delayed
		// binding.
		sleep(500);
	}

	private static void set(Object widget, String field, String value) {
		if (widget instanceof Text) {
			((Text) widget).setText(value);
		} else if (widget instanceof Combo) {
			((Combo) widget).select(((Combo) widget).indexOf(value));
			((Combo) widget).notifyListeners(SWT.Selection, new Event());
		} else if (widget instanceof Button) {
			((Button) widget).setSelection(Boolean.parseBoolean(value));
			((Button) widget).notifyListeners(SWT.Selection, new Event());
		} else {
			throw new IllegalArgumentException(field + " is a " + widget);
		}
	}

	/**
	 * A value reached from an object of the application context (a @Creatable @Singleton such as UiState or
	 * SettingsService is the instance the GUI uses): path of getters / no-argument methods / list indexes, "" = the
	 * object itself. Example: value("de.brinebex.enev.ui.UiState", "data.energieausweisDaten.registriernummer").
	 */
	public Object value(String className, String path) {
		return sync(() -> {
			Object value = make(className);
			// An empty path gives the object itself; an empty segment, as in "a..b", makes
			// property fail on charAt(0).
			for (String name : path.isEmpty() ? new String[0] : path.split("\\.")) {
				value = property(value, name);
			}
			return java(value);
		});
	}

	/** The windows beside the main one (e.g. "Hilfe"): label -> the texts of their Text widgets and Browser URLs. */
	public Map<String, String> windows() {
		return sync(() -> {
			Map<String, String> windows = new LinkedHashMap<>();
			for (MWindow window : application().getChildren()) {
				// Windows that have no widget are not shown and are skipped.
				if (!UIUtil.MAIN_WINDOW_ID.equals(window.getElementId()) && window.getWidget() != null) {
					StringBuilder text = new StringBuilder();
					collectContent((Control) window.getWidget(), text);
					windows.put(window.getLabel(), text.toString());
				}
			}
			return windows;
		});
	}

	private static void collectContent(Control root, StringBuilder text) {
		for (Control control : controls(root)) {
			if (control instanceof Browser) {
				text.append(((Browser) control).getUrl());
			} else if (control instanceof Text) {
				text.append(((Text) control).getText());
			}
		}
	}

	/** Saves a PNG of the main window. */
	public void screenshot(String file) {
		sync(() -> {
			Shell shell = (Shell) ((MWindow) application().getSelectedElement()).getWidget();
			Rectangle bounds = shell.getBounds();
			Image image = new Image(display, bounds.width, bounds.height);
			// The GC copies from the screen, so anything lying over the main window ends up in the
			// picture too.
			GC gc = new GC(display);
			gc.copyArea(image, bounds.x, bounds.y);
			gc.dispose();
			ImageLoader loader = new ImageLoader();
			loader.data = new ImageData[] { image.getImageData() };
			loader.save(file, SWT.IMAGE_PNG);
			image.dispose();
			return null;
		});
	}

	/**
	 * The lifecycle's start (GuiStartup @PostContextCreate) once more, as on the next start of the program: with a
	 * SettingsService that reads the settings files anew. (A second workbench cannot start in the same JVM: SWT's
	 * GTK types are registered once a process.)
	 */
	public void runStartupAgain() {
		sync(() -> {
			// A child context: the application context keeps its own SettingsService; the child is
			// disposed after the run.
			IEclipseContext context = application().getContext().createChild("GUI test: next start");
			context.set(SettingsService.class, new SettingsService(new AppContext()));
			ContextInjectionFactory.invoke(new GuiStartup(), PostContextCreate.class, context);
			context.dispose();
			return null;
		});
	}

	/** Closes the workbench (IWorkbench.close, no dirty check). */
	public void closeWorkbench() {
		sync(() -> workbench().close());
	}

	/**
	 * Gives the main window and its active part the focus again, as a window manager does when a dialog closes (Xvfb
	 * has none): else the window's context, without the part's (MDirtyable, ...), can stay the active leaf.
	 */
	private void activateMainWindow() {
		MWindow window = (MWindow) application().getSelectedElement();
		Shell main = (Shell) window.getWidget();
		main.forceActive();
		// Runs on the display thread inside sync, so it dispatches events itself, for at most 2000
		// ms, until the main shell is active.
		for (long end = System.currentTimeMillis() + 2000; display.getActiveShell() != main
				&& System.currentTimeMillis() < end;) {
			if (!display.readAndDispatch()) {
				sleep(10);
			}
		}
		MPart part = window.getContext().get(EPartService.class).getActivePart();
		if (part != null && part.getContext() != null) {
			// Makes the part's context the active leaf.
			part.getContext().activateBranch();
		}
	}

	private void scan() {
		if (display.isDisposed())
			return;
		display.timerExec(100, this::scan); // first: a button may open a nested dialog
		for (Shell shell : display.getShells()) {
			// Top-level shells (no parent, such as the main window) and SWT.TOOL shells are left
			// alone; seen.add is false for a shell already handled.
			if (!shell.isDisposed() && shell.isVisible() && shell.getParent() != null
					&& (shell.getStyle() & SWT.TOOL) == 0 && seen.add(shell)) {
				answer(shell);
				// A dialog still open after its answer leaves the set, so the next scan answers it
				// again.
				if (!shell.isDisposed()) {
					seen.remove(shell);
				}
			}
		}
	}

	/**
	 * A native dialog (FileDialog, DirectoryDialog) is about to open: enters the next queued answer if it is a path,
	 * else Escape, with xdotool once it is shown (SWT cannot reach the GTK dialog).
	 */
	private void nativeDialog() {
		try { // the event comes from Display.sleep too; a native dialog sets this (package-private) flag before it
			Field external = Display.class.getDeclaredField("externalEventLoop");
			external.setAccessible(true);
			// Only when a native dialog runs its own loop; otherwise nothing is done.
			if (!external.getBoolean(display)) {
				return;
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		String path = null;
		// Check and removal under one lock; only a path at the head is taken, so button labels
		// stay queued for SWT dialogs.
		synchronized (answers) {
			if (!answers.isEmpty() && answers.get(0).startsWith("/")) {
				path = answers.remove(0);
			}
		}
		dialogs.add("Dateiauswahl -> " + (path == null ? "(abgebrochen)" : path.equals("/") ? "(vorgeschlagen)" : path));
		if (path != null && !path.equals("/")) { // pasted: the location entry's completion garbles a typed path
			new Clipboard(display).setContents(new Object[] { path }, new Transfer[] { TextTransfer.getInstance() });
		}
		// "/" only takes the proposed file; a path opens the location entry (ctrl+l), replaces its
		// text with the clipboard and confirms; without a path the dialog is cancelled.
		List<List<String>> commands = "/".equals(path) ? List.of(List.of("xdotool", "key", "Return"))
				: path != null ? List.of(List.of("xdotool", "key", "ctrl+l", "ctrl+a", "ctrl+v"), List.of("sleep", "0.5"),
						List.of("xdotool", "key", "Return"))
				: List.of(List.of("xdotool", "key", "Escape"));
		// Its own thread, because the display thread stays blocked in the native dialog; 1500 ms
		// lets the dialog appear first.
		Thread typist = new Thread(() -> {
			sleep(1500);
			for (List<String> command : commands) {
				try {
					new ProcessBuilder(command).inheritIO().start().waitFor();
				} catch (Exception e) {
					dialogs.add("Dateiauswahl: " + command + " failed: " + e);
				}
			}
		}, "gui-test-file-dialog");
		typist.setDaemon(true);
		typist.start();
	}

	private void answer(Shell shell) {
		synchronized (fills) {
			try {
				// A JFace dialog keeps itself as its shell's data, so fields are looked up on the
				// dialog object; the first missing field stops the loop and all fills stay queued,
				// even those already set on this shell.
				for (Map.Entry<String, String> fill : fills.entrySet()) {
					set(field(shell.getData() != null ? shell.getData() : shell, fill.getKey()), fill.getKey(), fill.getValue());
				}
				fills.clear();
			} catch (ReflectiveOperationException e) {
				// not the dialog with these fields: they wait for the next one
			}
		}
		List<String> texts = new ArrayList<>();
		collectTexts(shell, texts);
		// The label is used up even when no button has it; a path at the head is left for a native
		// dialog.
		String label = answers.isEmpty() || answers.get(0).startsWith("/") ? null : answers.remove(0);
		Button button = label != null ? findButton(shell, label) : null;
		dialogs.add(shell.getText() + ": " + String.join(" | ", texts) + " -> "
				+ (button != null ? label : label != null ? "(kein Knopf " + label + ", geschlossen)" : "(geschlossen)"));
		if (button != null) {
			button.notifyListeners(SWT.Selection, new Event());
		} else {
			// Without a matching button the shell is closed, as by the window manager, so no test
			// hangs.
			shell.close();
		}
	}

	private static void collectTexts(Control root, List<String> texts) {
		for (Control control : controls(root)) {
			String text = control instanceof Label ? ((Label) control).getText()
					: control instanceof StyledText ? ((StyledText) control).getText()
							: control instanceof Text ? ((Text) control).getText() : null;
			if (text != null && !text.isBlank()) {
				// Each text is cut to 300 characters, with "..." added.
				texts.add(text.length() > 300 ? text.substring(0, 300) + "..." : text);
			}
		}
	}

	private static Button findButton(Control root, String label) {
		for (Control control : controls(root)) {
			// Mnemonic markers are removed before comparing, so "&OK" matches "OK".
			if (control instanceof Button && ((Button) control).getText().replace("&", "").equals(label)) {
				return (Button) control;
			}
		}
		return null;
	}

	private static void collectErrorLabels(Control root, List<String> labels) {
		for (Control control : controls(root)) {
			if (control instanceof StyledText && control.getVisible()
					&& GuiBuilder.ERROR_COLOR.getRGB().equals(control.getForeground().getRGB())) {
				labels.add(((StyledText) control).getText());
			}
		}
	}

	/** The control and every control below it, depth first; none for a missing or disposed one. */
	private static List<Control> controls(Control root) {
		List<Control> controls = new ArrayList<>();
		if (root != null && !root.isDisposed()) {
			controls.add(root);
			if (root instanceof Composite) {
				for (Control child : ((Composite) root).getChildren()) {
					controls.addAll(controls(child));
				}
			}
		}
		return controls;
	}

	private BundleContext context() {
		return FrameworkUtil.getBundle(GuiDriver.class).getBundleContext();
	}

	private IWorkbench workbench() {
		BundleContext context = context();
		return context.getService(context.getServiceReference(IWorkbench.class));
	}

	private MApplication application() {
		return workbench().getApplication();
	}

	private Object make(String className) throws ClassNotFoundException {
		return ContextInjectionFactory.make(Class.forName(className), application().getContext());
	}

	private static Object property(Object object, String name) throws ReflectiveOperationException {
		// An all-digit name indexes a list; an index out of range throws.
		if (object instanceof List && name.matches("\\d+")) {
			return ((List<?>) object).get(Integer.parseInt(name));
		}
		String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		// Tried in this order: getX, isX, then the plain name; the first public method without
		// parameters wins.
		for (String candidate : new String[] { "get" + capitalized, "is" + capitalized, name }) {
			for (Method method : object.getClass().getMethods()) {
				if (method.getName().equals(candidate) && method.getParameterCount() == 0) {
					return method.invoke(object);
				}
			}
		}
		throw new NoSuchMethodException(object.getClass().getName() + " has no property " + name);
	}

	private static Object field(Object object, String name) throws ReflectiveOperationException {
		// Walks up the superclasses, because getDeclaredFields gives only the fields of one class;
		// the field of the most derived class wins.
		for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return field.get(object);
				}
			}
		}
		throw new NoSuchFieldException(object.getClass().getName() + "." + name);
	}

	/** java.* values as they are, others as their name / text. */
	private static Object java(Object value) {
		if (value == null || value.getClass().getName().startsWith("java.")) {
			return value;
		}
		return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
	}

	private <T> T sync(Callable<T> callable) {
		// Arrays carry the result and the failure out of the lambda run on the display thread.
		Object[] result = new Object[1];
		Throwable[] failure = new Throwable[1];
		display.syncExec(() -> {
			try {
				result[0] = callable.call();
			} catch (Throwable e) {
				failure[0] = e;
			}
		});
		if (failure[0] instanceof RuntimeException) {
			throw (RuntimeException) failure[0];
		}
		// Checked exceptions are wrapped, because callers see only unchecked ones.
		if (failure[0] != null) {
			throw new IllegalStateException(failure[0]);
		}
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// The interrupt flag is set again; the sleep just ends early.
			Thread.currentThread().interrupt();
		}
	}
}
