/*
 * Lists the open workspace projects that carry the BPMN diagram nature and lets the user pick one,
 * create one or delete selected ones. The table's input is the collection from
 * ProjectHelper.getAllBPMNProjects, rebuilt by updateProjects after each create or remove, and the
 * selection drives the Remove and OK buttons through updateButtons. OK or a double-click stores
 * the first selected project for getSelectedProject, and an empty list opens the new-project
 * prompt at once.
 */
package com.obvelin.bpmn.diagram.ui.project;

import com.obvelin.bpmn.diagram.part.BpmnDiagramEditorPlugin;

import java.io.InputStream;
import java.net.URL;
import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

/**
 * Project Manager allows to handle projects that contain BPMN models and
 * diagrams. Each project is identified through a special nature. If a project
 * does not have this nature, it will not be displayed in this dialog.
 * This dialog handles:
 * <ul>
 * <li>Displaying available projects
 * <li>Deleting projects (projects in the workspace will be deleted.
 * <li>Creating new projects.
 * </ul>
 */
public class ProjectManagerDialog extends TitleAreaDialog {

	/**
	 * Set only by okPressed; stays null when the dialog is closed any other way.
	 */
	protected IProject selectedProject;

	/**
	 * Returned by the content provider for any input that is neither a Collection nor an array.
	 */
	static Object[] EMPTY_ARRAY = new Object[0];
	/**
	 * Folder in this plug-in's bundle; each SAMPLES name is joined to it with a slash, e.g.
	 * samples/Sample1.bpmn, and copied under that name to the new project's root.
	 */
	static String SAMPLES_PATH = "samples";
	static String[] SAMPLES = new String[] { "Email-Voting.bpd",
			"Email-Voting.bpmn", "Sample1.bpd", "Sample1.bpmn",
			"domain.participant" };

	protected TableViewer tableViewer;
	protected Button newProject;
	protected Button removeProject;

	public ProjectManagerDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);

		Composite parentComposite = new Composite(area, SWT.NONE);
		// Two columns with no margins or spacing: the banner image on the left, the project list
		// and its buttons on the right.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		parentComposite.setLayout(gridLayout);

		// Banner
		new ImageCanvas(parentComposite, "icons/about.gif");

		Composite rightComposite = new Composite(parentComposite, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		rightComposite.setLayout(gridLayout);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL
				| GridData.FILL_VERTICAL);
		gd.widthHint = 350;
		rightComposite.setLayoutData(gd);

		// +------------------------+
		// | Projects: | |
		// | +----------+ |
		// | | | | New... | |
		// | | | +----------+ |
		// | | | | Rem. | |
		// | | | +----------+ |
		// | +------------------------+

		// Viewer
		Composite list = new Composite(rightComposite, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		list.setLayout(gridLayout);
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		list.setLayoutData(gd);

		// ++++++++++++++++++++++++++++
		// + Projects: +
		// ++++++++++++++++++++++++++++
		Label label = new Label(list, SWT.NONE);
		label.setText("Projects:");

		// ++++++++++++++++++++++++++++
		// + <table: > +
		// ++++++++++++++++++++++++++++
		tableViewer = new TableViewer(list);
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
		// Sized in character units of the dialog font, about ten rows high and fifteen characters
		// wide, so the table scales with the font.
		gd.heightHint = convertHeightInCharsToPixels(10);
		gd.widthHint = convertWidthInCharsToPixels(15);
		tableViewer.getTable().setLayoutData(gd);
		tableViewer.setLabelProvider(new ResourceLabelProvider());
		// A Collection input becomes its toArray(), an array is used as is, anything else gives
		// EMPTY_ARRAY; getChildren reuses getElements, so hasChildren is true for any non-empty
		// collection.
		tableViewer.setContentProvider(new ITreeContentProvider() {

			public Object[] getChildren(Object inputElement) {
				return getElements(inputElement);
			}

			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof Collection<?>) {
					Collection<?> collection = (Collection<?>) inputElement;
					return collection.toArray();
				} else if (inputElement instanceof Object[]) {
					return (Object[]) inputElement;
				}
				return EMPTY_ARRAY;
			}

			public boolean hasChildren(Object element) {
				if (getElements(element).length > 0) {
					return true;
				}
				return false;
			}

			public void dispose() {
			}

			public void updateChildCount(Object element, int currentChildCount) {
			}

			public Object getParent(Object element) {
				return null;
			}

			public void updateElement(Object parent, int index) {
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}
		});
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}
		});
		// Double-clicking a row acts as OK, taking that row as the chosen project.
		tableViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				okPressed();
			}
		});

		// The input is the current list of open BPMN projects; startup and handleNewProjectAction
		// read it back as a Collection.
		tableViewer.setInput(ProjectHelper.getAllBPMNProjects());

		// ++++++++++++++++++++++++++++
		// + <Button: New... > +
		// ++++++++++++++++++++++++++++
		Composite buttons = new Composite(rightComposite, SWT.NONE);
		gridLayout = new GridLayout(1, true);
		buttons.setLayout(gridLayout);

		newProject = new Button(buttons, SWT.NONE);
		newProject.setText("New...");
		newProject.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		newProject.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				handleNewProjectAction();
			}

			public void widgetSelected(SelectionEvent e) {
				handleNewProjectAction();
			}
		});


		// ++++++++++++++++++++++++++++
		// + <Button: Remove... > +
		// ++++++++++++++++++++++++++++
		removeProject = new Button(buttons, SWT.NONE);
		removeProject.setText("Remove");
		removeProject.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeProject.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				handleRemoveProjectAction();
			}

			public void widgetSelected(SelectionEvent e) {
				handleRemoveProjectAction();
			}
		});

		getShell().setText("Project Manager");
		setTitle("BPMN Project Manager");
		setMessage("Select a project.");

		// Deferred through the UI event queue so startup runs after the dialog has been built, not
		// while this method is still constructing it.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				startup();
			}
		});

		return area;
	}

	/**
	 * Opens the new-project prompt straight away when there is no BPMN project to choose; a null
	 * or empty input both count as none.
	 */
	protected void startup() {
		Collection<?> projects = (Collection<?>) tableViewer.getInput();
		if (projects == null || projects.isEmpty()) {
			handleNewProjectAction();
		}
	}

	@Override
	protected Button createButton(Composite parent, int id, String label,
			boolean defaultButton) {
		Button button = super.createButton(parent, id, label, defaultButton);
		// The dialog area, and so tableViewer, already exists when the button bar is made; OK
		// starts disabled while nothing is selected.
		if (id == IDialogConstants.OK_ID) {
			ISelection iSelection = tableViewer.getSelection();
			button.setEnabled(!iSelection.isEmpty());
		}
		return button;
	}

	/**
	 * Remove and OK are enabled only while a row is selected; the null check covers calls before
	 * the button bar holding OK exists.
	 */
	protected void updateButtons() {
		ISelection iSelection = tableViewer.getSelection();
		removeProject.setEnabled(!iSelection.isEmpty());
		Button button = getButton(IDialogConstants.OK_ID);
		if (button != null) {
			button.setEnabled(!iSelection.isEmpty());
		}
	}

	@Override
	protected void okPressed() {
		IStructuredSelection structuredSelection = (IStructuredSelection) tableViewer
				.getSelection();
		selectedProject = (IProject) structuredSelection.getFirstElement();
		super.okPressed();
	}

	/**
	 * The table is refreshed only when a project was made; a cancelled prompt returns null and
	 * leaves the list as it was.
	 */
	protected void handleNewProjectAction() {
		if (createProject(getShell(), (Collection<IProject>) tableViewer
				.getInput()) != null) {
			updateProjects();
		}
	}

	/**
	 * Asks for the name of a new project, refusing the names of the given projects, and creates it
	 * with the samples if asked; returns null when the dialog is cancelled.
	 */
	public static IProject createProject(Shell shell,
			final Collection<IProject> projects) {
		// The validator refuses a name equal, case-sensitively, to one of the given projects: with
		// "Demo" listed, "demo" still passes, as does any other text including an empty one.
		ProjectInputDialog dialog = new ProjectInputDialog(shell,
				"New project", "Project name:", "",
				new IInputValidator() {
					public String isValid(String newText) {
						for (IProject project : projects) {
							if (project.getName().equals(newText)) {
								return "Project name already exists.";
							}
						}
						return null;
					}
				});
		if (dialog.open() == Dialog.OK) {
			// A NullProgressMonitor discards progress reports, so creation and sample copying show
			// no progress.
			IProgressMonitor monitor = new NullProgressMonitor();
			IProject project = ProjectHelper.createNewProject(dialog
					.getValue(), monitor);
			// Samples go into the returned handle; if creation failed, each copy throws and is only
			// logged.
			if (dialog.isCopySamples()) {
				// Copy samples to the local project
				for (String string : SAMPLES) {
					// getEntry returns null for a file absent from the bundle, and the resulting
					// failure lands in the catch below, so one missing sample does not stop the
					// others.
					Bundle bundle = BpmnDiagramEditorPlugin.getInstance()
							.getBundle();
					URL entry = bundle
							.getEntry(SAMPLES_PATH + "/" + string);
					try {
						InputStream inputStream = entry.openStream();
						IFile file = project.getFile(string);
						file.create(inputStream, true, monitor);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return project;
		}
		return null;
	}

	protected void handleRemoveProjectAction() {
		IStructuredSelection structuredSelection = (IStructuredSelection) tableViewer
				.getSelection();
		// Each selected project is confirmed and deleted on its own, so refusing one does not stop
		// the rest; an empty selection does nothing here.
		Object[] toBeDeleted = structuredSelection.toArray();
		for (Object object : toBeDeleted) {
			IProject project = (IProject) object;
			if (MessageDialog.openConfirm(BpmnDiagramEditorPlugin.getShell(),
					"Confirm Operation", "Remove the project "
							+ project.getName())) {
				try {
					// Deletes the project with its contents on disk, forcing past out-of-sync
					// resources; a failure is reported for that project and the loop goes on.
					project.delete(true, true, null);
				} catch (CoreException e) {
					e.printStackTrace();
					MessageDialog.openError(BpmnDiagramEditorPlugin.getShell(),
							"Error", "Cannot delete the project "
									+ project.getName());
				}
			}
		}
		updateButtons();
		updateProjects();
	}
	protected void updateProjects(){
		tableViewer.setInput(ProjectHelper.getAllBPMNProjects());
	}

	/**
	 * Draws one image from this plug-in at the top-left corner and asks layouts for exactly its
	 * size; the canvas owns the image and releases it on dispose.
	 */
	private class ImageCanvas extends Canvas {
		private Image image;

		public ImageCanvas(Composite parent, String imgPath) {
			super(parent, SWT.NONE);

			ImageDescriptor imgDesc = BpmnDiagramEditorPlugin
					.imageDescriptorFromPlugin("com.obvelin.bpmn.diagram",
							imgPath);

			if (imgDesc != null) {
				image = imgDesc.createImage();

				addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent e) {
						e.gc.drawImage(image, 0, 0);
					}
				});
			}
		}

		@Override
		public Point computeSize(int wHint, int hHint, boolean changed) {
			Point size;
			if (image != null) {
				// The width and height hints are ignored once an image exists; the canvas always
				// asks for the image's own bounds.
				size = new Point(image.getBounds().width, image.getBounds().height);
			} else {
				size = super.computeSize(wHint, hHint, changed);
			}
			return size;
		}

		@Override
		public void dispose() {
			// SWT images hold system resources that garbage collection does not free, so the one
			// made in the constructor is released here.
			if (image != null) {
				image.dispose();
				image = null;
			}
			super.dispose();
		}
	}

	/**
	 * Returns the project chosen with OK, or null if the dialog was not closed with OK.
	 */
	public IProject getSelectedProject() {
		return selectedProject;
	}


}
