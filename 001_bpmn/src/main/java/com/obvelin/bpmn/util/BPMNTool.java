/*
 * Query helpers over a BPMN model and its diagram views. findElements collects objects of a given
 * class from every resource in a resource set and can skip chosen exact classes. The pool, process
 * and lane checks climb the containment chain with eContainer until they reach a Pool, Lane or
 * LaneElement answer or run out of ProcessObject containers. isCompensationSource tells whether a
 * view shows an intermediate event with a compensation trigger that is attached to its containing
 * node.
 */
package com.obvelin.bpmn.util;

import com.obvelin.bpmn.IntermediateEvent;
import com.obvelin.bpmn.Lane;
import com.obvelin.bpmn.LaneElement;
import com.obvelin.bpmn.Pool;
import com.obvelin.bpmn.ProcessObject;
import com.obvelin.diagram.Node;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public class BPMNTool {

	/**
	 * Searches the whole resource set that the resource belongs to, not just the resource itself,
	 * so the resource has to be in a set.
	 */
	public static Collection<ProcessObject> findElements(Resource resource,
			EClass type) {
		return findElements(resource.getResourceSet(), type, null);
	}

	public static Collection<ProcessObject> findElements(Resource resource,
			EClass type, EClass[] exclusiveTypes) {
		return findElements(resource.getResourceSet(), type, exclusiveTypes);
	}

	public static Collection<ProcessObject> findElements(ResourceSet resourceSet,
			EClass type) {
		return findElements(resourceSet, type, null);
	}

	/**
	 * Keeps every object in the set's contents that is an instance of type, subclasses included;
	 * the HashSet drops duplicates. Exclusion compares exact classes by identity, so excluding
	 * class C skips objects whose class is exactly C but keeps instances of C's subclasses. type
	 * must describe ProcessObject instances, or the cast throws.
	 */
	public static Collection<ProcessObject> findElements(ResourceSet resourceSet,
			EClass type, EClass[] exclusiveTypes) {
		Collection<ProcessObject> collector = new HashSet<ProcessObject>();
		TreeIterator iterator = resourceSet.getAllContents();
		while (iterator.hasNext()) {
			Object obj = iterator.next();
			if (!type.isInstance(obj)) {
				continue;
			}

			if (exclusiveTypes != null) {
				EClass eClass = ((EObject) obj).eClass();
				if (containsElement(exclusiveTypes, eClass)) {
					continue;
				}
			}
			collector.add((ProcessObject) obj);
		}
		return collector;
	}

	public static boolean containsElement(Object[] array, Object value) {
		for (int i = 0; i < array.length; i++) {
			if (array[i] == value) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasSamePoolParent(ProcessObject node, ProcessObject another) {
		Pool pool1 = getPoolParent(node);
		Pool pool2 = getPoolParent(another);
		// Returns false whenever the first node has no pool, even when the second node has none
		// either.
		if (pool1 == null || !pool1.equals(pool2)) {
			return false;
		}
		return true;
	}

	public static boolean inSameProcess(ProcessObject node, ProcessObject another) {
		// Compares by identity, so two objects whose process cannot be found both yield null and
		// count as being in the same process.
		if (getProcess(node) == getProcess(another)) {
			return true;
		}
		return false;
	}

	public static com.obvelin.bpmn.Process getProcess(ProcessObject node) {
		if (node instanceof LaneElement) {
			LaneElement laneElement = (LaneElement) node;
			if (laneElement.getPool() == null) {
				return null;
			}
			return laneElement.getPool().getProcess();
		} else if (node instanceof Lane) {
			Lane lane = (Lane) node;
			if (lane.getParentPool() == null) {
				return null;
			}
			return lane.getParentPool().getProcess();
		} else if (node instanceof Pool) {
			Pool pool = (Pool) node;
			return pool.getProcess();
		} else if (node instanceof com.obvelin.bpmn.Process) {
			return (com.obvelin.bpmn.Process) node;
		}
		return null;
	}

	public static Pool getPoolParent(ProcessObject node) {
		if (node instanceof Pool) {
			return (Pool) node;
		}
		// A LaneElement with no pool set is not answered here; it falls through to the container
		// walk below.
		if (node instanceof LaneElement) {
			LaneElement laneElement = (LaneElement) node;
			Pool pool = laneElement.getPool();
			if (pool != null) {
				return pool;
			}
		}
		Object container = node.eContainer();
		if (container instanceof Pool) {
			return (Pool) container;
		} else if (container instanceof ProcessObject) {
			return getPoolParent((ProcessObject) container);
		}
		return null;
	}

	/**
	 * The nearest of node and its containers that is a LaneElement with a non-empty lane list
	 * decides the result, and another is checked against exactly those lanes.
	 */
	public static boolean hasSameLaneParent(ProcessObject node, ProcessObject another) {
		if (node instanceof LaneElement) {
			LaneElement laneElement = (LaneElement) node;
			Collection lanes = laneElement.getLanes();
			if (!lanes.isEmpty()) {
				return isInLanes(another, lanes);
			}
		}
		Object container = node.eContainer();
		if (container instanceof ProcessObject) {
			return hasSameLaneParent((ProcessObject) container, another);
		}
		return false;
	}

	/**
	 * Succeeds when node lists one of the given lanes, is itself one of them, or has a
	 * ProcessObject container that does.
	 */
	public static boolean isInLanes(ProcessObject node, Collection lanes) {
		if (node instanceof LaneElement) {
			LaneElement laneElement = (LaneElement) node;
			Iterator iterator = laneElement.getLanes().iterator();
			while (iterator.hasNext()) {
				Object lane = iterator.next();
				if (lanes.contains(lane)) {
					return true;
				}
			}
		}
		if (node instanceof Lane) {
			if (lanes.contains(node)) {
				return true;
			}
		}
		//check parent
		Object container = node.eContainer();
		if (container instanceof ProcessObject) {
			return isInLanes((ProcessObject) container, lanes);
		}
		return false;
	}

	public static boolean isCompensationAssociation(Edge view) {
		return isCompensationSource(view.getSource());
	}

	/**
	 * True only when the view's element is an IntermediateEvent whose trigger equals
	 * "Compensation" and the view is listed among the attached nodes of the diagram Node that
	 * contains it.
	 */
	public static boolean isCompensationSource(View source) {
		Object sourceElement = source.getElement();
		if (sourceElement instanceof IntermediateEvent) {
			IntermediateEvent intermediateEvent = (IntermediateEvent) sourceElement;
			Object container = source.eContainer();
			if (container instanceof Node) {
				Node node = (Node) container;
				if (node.getAttachedNodes().contains(source)
						&& "Compensation".equals(intermediateEvent.getTrigger())) {
					return true;
				}
			}
		}
		return false;
	}

}
