package com.obvelin.diagram.core.connectivity;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An ordered list of rules with an optional default rule. A question is put to every rule in the
 * order they were added: the first refusal is the answer; otherwise the first prompt; otherwise
 * Connectable when some rule accepted. When every rule answered Unknown, the default rule decides.
 * An Unknown left at the end lets a connection through but refuses an attachment, since no rule
 * accepted it.
 */
public class ConnectivityRuleRegister {

	/**
	 * Order matters: the first refusal found stops the questioning.
	 */
	private final List<IConnectivityRule> rules = new ArrayList<IConnectivityRule>();

	/**
	 * Asked only when every listed rule answered Unknown or null.
	 */
	private IConnectivityRule defaultConnectivity;

	public ConnectivityRuleRegister() {
	}

	public void add(IConnectivityRule rule) {
		rules.add(rule);
	}

	public void setDefaultConnectivity(IConnectivityRule rule) {
		defaultConnectivity = rule;
	}

	private interface Question {
		IConnectivity ask(IConnectivityRule rule);
	}

	/**
	 * Example: answers Unknown, Connectable, Prompt give Prompt. Adding a refusal anywhere gives
	 * that refusal, and rules after it are not asked.
	 */
	private IConnectivity judge(Question question, IConnectivity whenUnknown) {
		IConnectivity prompt = null;
		IConnectivity accepted = null;
		for (IConnectivityRule rule : rules) {
			IConnectivity answer = question.ask(rule);
			// A rule returning null counts as Unknown.
			if (answer == null) {
				continue;
			}
			switch (answer.getStatus()) {
			// A refusal decides at once; later rules are not asked.
			case NOT_CONNECTABLE:
				return answer;
			case PROMPT:
				// Only the first prompt is kept, so its message wins.
				if (prompt == null) {
					prompt = answer;
				}
				break;
			case CONNECTABLE:
				if (accepted == null) {
					accepted = answer;
				}
				break;
			default:
				break;
			}
		}
		// A prompt wins over an acceptance from any other rule.
		if (prompt != null) {
			return prompt;
		}
		if (accepted != null) {
			return accepted;
		}
		// The default rule cannot override an answer from the listed rules.
		if (defaultConnectivity != null) {
			IConnectivity answer = question.ask(defaultConnectivity);
			// An Unknown from the default rule falls through to whenUnknown.
			if (answer != null && answer.getStatus() != ConnectStatus.UNKNOWN) {
				return answer;
			}
		}
		return whenUnknown;
	}

	public IConnectivity canStartConnection(final View source) {
		return judge(new Question() {
			public IConnectivity ask(IConnectivityRule rule) {
				return rule.canStartConnection(source);
			}
		}, IConnectivity.Connectable);
	}

	public IConnectivity canStartConnection(final EClass sourceType,
			final View target) {
		return judge(new Question() {
			public IConnectivity ask(IConnectivityRule rule) {
				return rule.canStartConnection(sourceType, target);
			}
		}, IConnectivity.Connectable);
	}

	public IConnectivity canEndConnection(final View source, final View target) {
		return judge(new Question() {
			public IConnectivity ask(IConnectivityRule rule) {
				return rule.canEndConnection(source, target);
			}
		}, IConnectivity.Connectable);
	}

	public IConnectivity canEndConnection(final View source,
			final View targetContainer, final EClass targetType) {
		return judge(new Question() {
			public IConnectivity ask(IConnectivityRule rule) {
				return rule.canEndConnection(source, targetContainer, targetType);
			}
		}, IConnectivity.Connectable);
	}

	public IConnectivity canAttach(final EObject element, final EObject target) {
		return judge(new Question() {
			public IConnectivity ask(IConnectivityRule rule) {
				return rule.canAttach(element, target);
			}
		}, IConnectivity.DefaultNoConnectable);
	}

	/**
	 * Detaching needs the consent of every rule (and of the default rule, if any).
	 */
	public boolean canDetach(EObject element) {
		// The first rule that refuses stops the loop.
		for (IConnectivityRule rule : rules) {
			if (!rule.canDetach(element)) {
				return false;
			}
		}
		return defaultConnectivity == null
				|| defaultConnectivity.canDetach(element);
	}

	/**
	 * Each rule attaches only what its own canAttach accepts.
	 */
	public void attach(EObject element, EObject target) {
		// Every rule is called, and the default rule last, so each must check for itself that it
		// applies.
		for (IConnectivityRule rule : rules) {
			rule.attach(element, target);
		}
		if (defaultConnectivity != null) {
			defaultConnectivity.attach(element, target);
		}
	}

	public void detach(EObject element) {
		for (IConnectivityRule rule : rules) {
			rule.detach(element);
		}
		if (defaultConnectivity != null) {
			defaultConnectivity.detach(element);
		}
	}
}
