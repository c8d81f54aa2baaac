/*
 * Stand-in for the GMF runtime (GMF is served nowhere): own code written from the project's
 * callers, holding only the members they use.
 */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.util.List;
import java.util.Stack;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;

/**
 * GEF's command stack, except that the parts of a compound run as the parts of a GMF composite do:
 * one whose GMF command ends cancelled or in error (and so was rolled back) stops the run and
 * undoes the parts before it, and the command is not kept for undo.
 */
public class DiagramCommandStack extends CommandStack {

	/**
	 * Unlike GMF, which runs commands through the Eclipse operation history, this stub keeps its
	 * own stacks, never trims them to the undo limit and never disposes dropped commands.
	 */
	private final Stack undoable = new Stack();

	private final Stack redoable = new Stack();

	private int saveLocation;

	public void execute(Command command) {
		if (command == null || !command.canExecute()) {
			return;
		}
		notifyListeners(command, PRE_EXECUTE);
		try {
			if (run(command)) {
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

	/** Runs the command; false when a part did not go through (those run before it are undone). */
	private static boolean run(Command command) {
		if (command instanceof CompoundCommand) {
			List parts = ((CompoundCommand) command).getCommands();
			for (int i = 0; i < parts.size(); i++) {
				if (!run((Command) parts.get(i))) {
					for (int j = i - 1; j >= 0; j--) {
						((Command) parts.get(j)).undo();
					}
					return false;
				}
			}
			return true;
		}
		command.execute();
		return !(command instanceof ICommandProxy) || !((ICommandProxy) command).isFailed();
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
