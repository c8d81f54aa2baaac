/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.Iterator;
import java.util.Stack;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;

/**
 * GEF's command stack, except that a command whose GMF commands all ended cancelled or in error
 * (and so were rolled back) is not kept for undo.
 */
public class DiagramCommandStack extends CommandStack {

	private final Stack undoable = new Stack();

	private final Stack redoable = new Stack();

	private int saveLocation;

	public void execute(Command command) {
		if (command == null || !command.canExecute()) {
			return;
		}
		notifyListeners(command, PRE_EXECUTE);
		try {
			command.execute();
			if (!failed(command)) {
				if (saveLocation > undoable.size()) {
					saveLocation = -1;
				}
				redoable.clear();
				undoable.push(command);
			}
		} finally {
			notifyListeners(command, POST_EXECUTE);
			notifyListeners();
		}
	}

	/** True when the command holds GMF commands and none of them went through. */
	private static boolean failed(Command command) {
		if (command instanceof ICommandProxy) {
			return ((ICommandProxy) command).isFailed();
		}
		if (command instanceof CompoundCommand && !((CompoundCommand) command).isEmpty()) {
			for (Iterator i = ((CompoundCommand) command).getCommands().iterator(); i.hasNext();) {
				if (!failed((Command) i.next())) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public boolean canUndo() {
		return !undoable.isEmpty() && ((Command) undoable.peek()).canUndo();
	}

	public boolean canRedo() {
		return !redoable.isEmpty();
	}

	public void undo() {
		Command command = (Command) undoable.pop();
		notifyListeners(command, PRE_UNDO);
		try {
			command.undo();
			redoable.push(command);
		} finally {
			notifyListeners(command, POST_UNDO);
			notifyListeners();
		}
	}

	public void redo() {
		if (!canRedo()) {
			return;
		}
		Command command = (Command) redoable.pop();
		notifyListeners(command, PRE_REDO);
		try {
			command.redo();
			undoable.push(command);
		} finally {
			notifyListeners(command, POST_REDO);
			notifyListeners();
		}
	}

	public Command getUndoCommand() {
		return undoable.isEmpty() ? null : (Command) undoable.peek();
	}

	public Command getRedoCommand() {
		return redoable.isEmpty() ? null : (Command) redoable.peek();
	}

	public Object[] getCommands() {
		Stack all = new Stack();
		all.addAll(undoable);
		for (int i = redoable.size() - 1; i >= 0; i--) {
			all.add(redoable.get(i));
		}
		return all.toArray();
	}

	public boolean isDirty() {
		return undoable.size() != saveLocation;
	}

	public void markSaveLocation() {
		saveLocation = undoable.size();
		notifyListeners();
	}

	public void flush() {
		undoable.clear();
		redoable.clear();
		saveLocation = 0;
		notifyListeners();
	}
}
